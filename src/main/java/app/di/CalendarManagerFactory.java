package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.IapBillingManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarManagerFactory implements Factory<GeofenceReminderManager> {
  public static GeofenceReminderManager provideCalendarManager(
      Application application, EventManager eventManager, IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationRemindersManager(application, eventManager, iapBillingManager));
  }
}
