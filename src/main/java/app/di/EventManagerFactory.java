package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;

import t4.b_2;
import t4.e_2;

public final class EventManagerFactory implements b_2<CalendarSyncManager> {
  public static CalendarSyncManager provideEventManager(
      EventManager eventManager, OsCalendarManager osCalendarManager,
      CalendarAccountSynchronizer calendarAccountManager) {
    return e_2.d(AppModule.INSTANCE.provideEventSyncManager(eventManager, osCalendarManager, calendarAccountManager));
  }
}
