package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventManagerFactory implements Factory<CalendarSyncManager> {
  public static CalendarSyncManager provideEventManager(
      EventManager eventManager, OsCalendarManager osCalendarManager,
      CalendarAccountSynchronizer calendarAccountManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventSyncManager(eventManager, osCalendarManager, calendarAccountManager));
  }
}
