package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class EventInfoViewModel_Factory implements b_2<EventInfoViewModel> {
  private a_2<Application> appProvider;

  private a_2<OsCalendarManager> osCalendarManagerProvider;

  private a_2<EventManager> eventManagerProvider;

  @Override
  public EventInfoViewModel get() {
    return newInstance(appProvider.get(), osCalendarManagerProvider.get(), eventManagerProvider.get());
  }

  public static EventInfoViewModel newInstance(Application app,
      OsCalendarManager osCalendarManager, EventManager eventManager) {
    return new EventInfoViewModel(app, osCalendarManager, eventManager);
  }
}
