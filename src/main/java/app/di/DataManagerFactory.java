package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.room.VeltazaDatabase;

import t4.b_2;
import t4.e_2;

public final class DataManagerFactory implements b_2<CalendarAccountSynchronizer> {
  public static CalendarAccountSynchronizer provideDataManager(
      VeltazaDatabase database, OsCalendarManager osCalendarManager) {
    return e_2.d(AppModule.INSTANCE.provideCalendarAccountsManager(database, osCalendarManager));
  }
}
