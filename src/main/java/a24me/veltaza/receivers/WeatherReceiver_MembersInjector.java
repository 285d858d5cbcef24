package a24me.veltaza.receivers;

import app.veltaza.managers.WeatherManager;
import a24me.veltaza.utils.AppPreferences;

import dagger.MembersInjector;

public final class WeatherReceiver_MembersInjector implements MembersInjector<WeatherReceiver> {
  public static void injectDateUtils(WeatherReceiver instance, AppPreferences dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectWeatherManager(WeatherReceiver instance,
      WeatherManager weatherManager) {
    instance.weatherManager = weatherManager;
  }
}
