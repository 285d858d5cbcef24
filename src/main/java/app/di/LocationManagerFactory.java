package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.ProcrastinationManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class LocationManagerFactory implements b_2<ProcrastinationManager> {
  public static ProcrastinationManager provideLocationManager(
      Application application, AppPreferences appPreferences, EventManager eventManager) {
    return e_2.d(AppModule.INSTANCE.provideReminderManager(application, appPreferences, eventManager));
  }
}
