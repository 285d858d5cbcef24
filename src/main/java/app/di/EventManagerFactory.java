/*
 * Supplies a CalendarSyncManager built by AppModule.INSTANCE.provideEventSyncManager from an
 * EventManager, an OsCalendarManager and a CalendarAccountSynchronizer. get() resolves the three
 * providers left to right and passes them straight through. It keeps no result, so every call
 * builds anew unless the caller scopes this factory.
 */
package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.CalendarSyncManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventManagerFactory implements Factory<CalendarSyncManager> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Third input to provideEventSyncManager; it is resolved after the EventManager and the
   * OsCalendarManager.
   */
  private final Provider<CalendarAccountSynchronizer> calendarAccountManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates none of the
   * three managers.
   */
  public EventManagerFactory(Provider<EventManager> eventManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<CalendarAccountSynchronizer> calendarAccountManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.calendarAccountManagerProvider = calendarAccountManagerProvider;
  }

  @Override
  public CalendarSyncManager get() {
    return provideEventManager(eventManagerProvider.get(), osCalendarManagerProvider.get(), calendarAccountManagerProvider.get());
  }

  public static EventManagerFactory create(Provider<EventManager> eventManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<CalendarAccountSynchronizer> calendarAccountManagerProvider) {
    return new EventManagerFactory(eventManagerProvider, osCalendarManagerProvider, calendarAccountManagerProvider);
  }

  /**
   * A null from provideEventSyncManager is rejected with a NullPointerException.
   */
  public static CalendarSyncManager provideEventManager(
      EventManager eventManager, OsCalendarManager osCalendarManager,
      CalendarAccountSynchronizer calendarAccountManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventSyncManager(eventManager, osCalendarManager, calendarAccountManager));
  }
}
