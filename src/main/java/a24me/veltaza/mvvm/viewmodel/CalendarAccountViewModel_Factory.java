/*
 * Builds a CalendarAccountViewModel through Dagger's Factory contract: the constructor stores two
 * providers, and each get() call takes one value from each and passes both through newInstance to
 * the view model constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.OsCalendarManager;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CalendarAccountViewModel_Factory implements Factory<CalendarAccountViewModel> {
  private Provider<Application> appProvider;

  private Provider<OsCalendarManager> osCalendarManagerProvider;

  public CalendarAccountViewModel_Factory(Provider<Application> appProvider,
      Provider<OsCalendarManager> osCalendarManagerProvider) {
    this.appProvider = appProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
  }

  @Override
  public CalendarAccountViewModel get() {
    // The providers are read on every call and nothing is cached here, so each call returns a new
    // view model.
    return newInstance(appProvider.get(), osCalendarManagerProvider.get());
  }

  public static CalendarAccountViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager) {
    return new CalendarAccountViewModel(app, osCalendarManager);
  }
}
