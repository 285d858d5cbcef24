/*
 * Supplies a ProcrastinationManager, built by AppModule.INSTANCE.provideReminderManager from the
 * Application, AppPreferences and an EventManager. Each get() resolves the three providers and
 * repeats the module call. Nothing is stored but the providers, so sharing depends on how the
 * caller scopes this factory.
 */
package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.ProcrastinationManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<ProcrastinationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Holding providers delays creating the EventManager until a ProcrastinationManager is first
   * requested.
   */
  public LocationManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventManager> eventManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ProcrastinationManager get() {
    // Resolved left to right: the Application, then AppPreferences, then the EventManager.
    return provideLocationManager(applicationProvider.get(), appPreferencesProvider.get(), eventManagerProvider.get());
  }

  public static LocationManagerFactory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventManager> eventManagerProvider) {
    return new LocationManagerFactory(applicationProvider, appPreferencesProvider, eventManagerProvider);
  }

  /**
   * Static form for already-built arguments. A null from provideReminderManager raises
   * NullPointerException.
   */
  public static ProcrastinationManager provideLocationManager(
      Application application, AppPreferences appPreferences, EventManager eventManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderManager(application, appPreferences, eventManager));
  }
}
