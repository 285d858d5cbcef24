/*
 * Supplies a WeatherManager, built by AppModule.INSTANCE.provideWeatherManager from a RestService,
 * AppPreferences and the Application. get() resolves the three providers and calls the module
 * every time; no instance is kept. With a provider that creates a new RestService on each call,
 * each WeatherManager gets its own.
 */
package app.di;

import app.veltaza.managers.WeatherManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkStateFactory implements Factory<WeatherManager> {
  private final Provider<RestService> restServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores providers only; no RestService is created here.
   */
  public NetworkStateFactory(Provider<RestService> restServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Application> applicationProvider) {
    this.restServiceProvider = restServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherManager get() {
    return provideNetworkState(restServiceProvider.get(), appPreferencesProvider.get(), applicationProvider.get());
  }

  public static NetworkStateFactory create(Provider<RestService> restServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Application> applicationProvider) {
    return new NetworkStateFactory(restServiceProvider, appPreferencesProvider, applicationProvider);
  }

  /**
   * A null from provideWeatherManager raises NullPointerException rather than being injected.
   */
  public static WeatherManager provideNetworkState(RestService restService,
      AppPreferences appPreferences, Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWeatherManager(restService, appPreferences, application));
  }
}
