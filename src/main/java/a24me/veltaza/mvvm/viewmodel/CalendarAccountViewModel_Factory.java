package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.OsCalendarManager;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class CalendarAccountViewModel_Factory implements b_2<CalendarAccountViewModel> {
  private a_2<Application> appProvider;

  private a_2<OsCalendarManager> osCalendarManagerProvider;

  @Override
  public CalendarAccountViewModel get() {
    return newInstance(appProvider.get(), osCalendarManagerProvider.get());
  }

  public static CalendarAccountViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager) {
    return new CalendarAccountViewModel(app, osCalendarManager);
  }
}
