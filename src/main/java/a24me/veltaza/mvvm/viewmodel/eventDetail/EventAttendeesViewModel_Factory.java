/*
 * Builds EventAttendeesViewModel objects through Dagger's Factory interface: get reads an
 * Application and an OsCalendarManager from its two providers and passes them to newInstance.
 */
package a24me.veltaza.mvvm.viewmodel.eventDetail;

import app.veltaza.managers.OsCalendarManager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventAttendeesViewModel_Factory implements Factory<EventAttendeesViewModel> {
  private Provider<Application> appProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  public EventAttendeesViewModel_Factory(Provider<Application> appProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider) {
    this.appProvider = appProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
  }

  @Override
  public EventAttendeesViewModel get() {
    // Each call asks both providers again and returns a new view model.
    return newInstance(appProvider.get(), osCalendarManagerProvider.get());
  }

  /**
   * Static, so the view model can be built from dependencies already at hand, without a factory.
   */
  public static EventAttendeesViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager) {
    return new EventAttendeesViewModel(app, osCalendarManager);
  }
}
