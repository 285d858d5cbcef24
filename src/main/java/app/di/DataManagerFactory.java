package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.room.VeltazaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerFactory implements Factory<CalendarAccountSynchronizer> {
  public static CalendarAccountSynchronizer provideDataManager(
      VeltazaDatabase database, OsCalendarManager osCalendarManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalendarAccountsManager(database, osCalendarManager));
  }
}
