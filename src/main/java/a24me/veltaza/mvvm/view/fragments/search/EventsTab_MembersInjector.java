/*
 * Sets the weatherManager field of an EventsTab from a WeatherManager provider.
 */
package a24me.veltaza.mvvm.view.fragments.search;

import app.veltaza.managers.WeatherManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventsTab_MembersInjector implements MembersInjector<EventsTab> {
  private final Provider<WeatherManager> weatherManagerProvider;

  public EventsTab_MembersInjector(Provider<WeatherManager> weatherManagerProvider) {
    this.weatherManagerProvider = weatherManagerProvider;
  }

  public static MembersInjector<EventsTab> create(Provider<WeatherManager> weatherManagerProvider) {
    return new EventsTab_MembersInjector(weatherManagerProvider);
  }

  @Override
  public void injectMembers(EventsTab instance) {
    // get() runs on each injection, so whether instances are shared depends on the provider's
    // scope.
    injectWeatherManager(instance, weatherManagerProvider.get());
  }

  public static void injectWeatherManager(EventsTab instance, WeatherManager weatherManager) {
    // Writes the field directly, so it must be reachable from this package; no null check is made.
    instance.weatherManager = weatherManager;
  }
}
