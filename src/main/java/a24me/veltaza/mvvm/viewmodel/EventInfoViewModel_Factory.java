/*
 * Creates EventInfoViewModel objects for Dagger. Three providers, for the application, the OS
 * calendar manager and the event manager, are kept from construction. Each get() call reads each
 * provider once and passes the values through newInstance to the view model constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventInfoViewModel_Factory implements Factory<EventInfoViewModel> {
  private Provider<Application> appProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  private Provider<EventManager> eventManagerProvider;

  public EventInfoViewModel_Factory(Provider<Application> appProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.appProvider = appProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returning a factory over the same three providers.
   */
  public static EventInfoViewModel_Factory create(Provider<Application> appProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new EventInfoViewModel_Factory(appProvider, osCalendarManagerProvider, eventManagerProvider);
  }

  @Override
  public EventInfoViewModel get() {
    // Nothing is cached, so every call yields a separate view model instance.
    return newInstance(appProvider.get(), osCalendarManagerProvider.get(), eventManagerProvider.get());
  }

  public static EventInfoViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager, EventManager eventManager) {
    return new EventInfoViewModel(app, osCalendarManager, eventManager);
  }
}
