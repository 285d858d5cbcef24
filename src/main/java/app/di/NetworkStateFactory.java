package app.di;

import app.veltaza.managers.WeatherManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStateFactory implements Factory<WeatherManager> {
  public static WeatherManager provideNetworkState(RestService restService,
      AppPreferences appPreferences, Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWeatherManager(restService, appPreferences, application));
  }
}
