/*
 * Builds SmartAlertsViewModel instances for Dagger: get() resolves the Application, AppPreferences
 * and WeatherManager providers and passes them, in that order, to newInstance(), which calls the
 * constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.WeatherManager;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SmartAlertsViewModel_Factory implements Factory<SmartAlertsViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<AppPreferences> spInteractorProvider;

  private Provider<WeatherManager> weatherManagerProvider;

  public SmartAlertsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<WeatherManager> weatherManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  @Override
  public SmartAlertsViewModel get() {
    // Providers are queried on every call and nothing is cached here, so whether two view models
    // share dependencies depends on each provider's scope.
    return newInstance(applicationProvider.get(), spInteractorProvider.get(), weatherManagerProvider.get());
  }

  public static SmartAlertsViewModel newInstance(Application application,
      AppPreferences appPreferences, WeatherManager weatherManager) {
    return new SmartAlertsViewModel(application, appPreferences, weatherManager);
  }
}
