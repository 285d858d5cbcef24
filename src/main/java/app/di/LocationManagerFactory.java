package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.ProcrastinationManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationManagerFactory implements Factory<ProcrastinationManager> {
  public static ProcrastinationManager provideLocationManager(
      Application application, AppPreferences appPreferences, EventManager eventManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderManager(application, appPreferences, eventManager));
  }
}
