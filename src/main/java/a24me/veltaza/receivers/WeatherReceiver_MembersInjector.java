/*
 * Sets a WeatherReceiver's settings and weatherManager fields from an AppPreferences provider and
 * a WeatherManager provider. injectMembers reads each with get() and writes it through a static
 * setter, which callers can also use directly.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.WeatherManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeatherReceiver_MembersInjector implements MembersInjector<WeatherReceiver> {
  /**
   * Supplies the AppPreferences that injectDateUtils writes to settings.
   */
  private final Provider<AppPreferences> dateUtilsProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  public WeatherReceiver_MembersInjector(Provider<AppPreferences> dateUtilsProvider, Provider<WeatherManager> weatherManagerProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  public static MembersInjector<WeatherReceiver> create(Provider<AppPreferences> dateUtilsProvider, Provider<WeatherManager> weatherManagerProvider) {
    return new WeatherReceiver_MembersInjector(dateUtilsProvider, weatherManagerProvider);
  }

  /**
   * AppPreferences is written before WeatherManager; if the WeatherManager provider throws,
   * settings is already set.
   */
  @Override
  public void injectMembers(WeatherReceiver instance) {
    injectDateUtils(instance, dateUtilsProvider.get());
    injectWeatherManager(instance, weatherManagerProvider.get());
  }

  public static void injectDateUtils(WeatherReceiver instance, AppPreferences dateUtils) {
    instance.settings = dateUtils;
  }

  public static void injectWeatherManager(WeatherReceiver instance,
      WeatherManager weatherManager) {
    instance.weatherManager = weatherManager;
  }
}
