package app.di;

import app.veltaza.managers.WeatherManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class NetworkStateFactory implements b_2<WeatherManager> {
  public static WeatherManager provideNetworkState(RestService restService,
      AppPreferences appPreferences, Application application) {
    return e_2.d(AppModule.INSTANCE.provideWeatherManager(restService, appPreferences, application));
  }
}
