package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class CalendarManagerFactory implements b_2<GeofenceReminderManager> {
  public static GeofenceReminderManager provideCalendarManager(
      Application application, EventManager eventManager, IapBillingManager iapBillingManager) {
    return e_2.d(AppModule.INSTANCE.provideLocationRemindersManager(application, eventManager, iapBillingManager));
  }
}
