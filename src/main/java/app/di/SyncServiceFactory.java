/*
 * Supplies a LoginManager by handing ten resolved dependencies to
 * AppModule.INSTANCE.provideSyncService: the Application, RestService, AppPreferences,
 * EventManager, VeltazaDatabase, UserDataManager, WidgetUpdater, WeatherManager,
 * ClearableCookieJar and GeofenceReminderManager. Each get() resolves every provider and calls the
 * module again, caching nothing. Since each provider may build its own dependencies on first use,
 * one call can construct large parts of the graph.
 */
package app.di;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.WeatherManager;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<LoginManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  private final Provider<WeatherManager> weatherManagerProvider;

  /**
   * Supplies the ClearableCookieJar passed to the module as its ninth argument. It is resolved
   * after the WeatherManager and before the GeofenceReminderManager.
   */
  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<GeofenceReminderManager> geofenceReminderManagerProvider;

  /**
   * Only assigns the ten providers. No dependency is created until get(), so constructing this
   * factory builds nothing else in the graph.
   */
  public SyncServiceFactory(Provider<Application> applicationProvider, Provider<RestService> restServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventManager> eventManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<UserDataManager> userDataManagerProvider, Provider<WidgetUpdater> widgetUpdaterProvider, Provider<WeatherManager> weatherManagerProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<GeofenceReminderManager> geofenceReminderManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.restServiceProvider = restServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.databaseProvider = databaseProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.weatherManagerProvider = weatherManagerProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.geofenceReminderManagerProvider = geofenceReminderManagerProvider;
  }

  @Override
  public LoginManager get() {
    // Java evaluates the ten arguments left to right, so the providers run in parameter order. If
    // one throws, the later providers and the module call are skipped.
    return provideSyncService(applicationProvider.get(), restServiceProvider.get(), appPreferencesProvider.get(), eventManagerProvider.get(), databaseProvider.get(), userDataManagerProvider.get(), widgetUpdaterProvider.get(), weatherManagerProvider.get(), cookieJarProvider.get(), geofenceReminderManagerProvider.get());
  }

  /**
   * Parameter order matches provideSyncService. Each of the ten declared types differs, so passing
   * providers out of order fails to compile unless one type extends another.
   */
  public static SyncServiceFactory create(Provider<Application> applicationProvider, Provider<RestService> restServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<EventManager> eventManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<UserDataManager> userDataManagerProvider, Provider<WidgetUpdater> widgetUpdaterProvider, Provider<WeatherManager> weatherManagerProvider, Provider<ClearableCookieJar> cookieJarProvider, Provider<GeofenceReminderManager> geofenceReminderManagerProvider) {
    return new SyncServiceFactory(applicationProvider, restServiceProvider, appPreferencesProvider, eventManagerProvider, databaseProvider, userDataManagerProvider, widgetUpdaterProvider, weatherManagerProvider, cookieJarProvider, geofenceReminderManagerProvider);
  }

  /**
   * Static entry for callers holding built arguments. A null from provideSyncService raises
   * NullPointerException instead of being injected.
   */
  public static LoginManager provideSyncService(Application application,
      RestService restService, AppPreferences appPreferences, EventManager eventManager,
      VeltazaDatabase database, UserDataManager userDataManager, WidgetUpdater widgetUpdater,
      WeatherManager weatherManager, ClearableCookieJar cookieJar,
      GeofenceReminderManager geofenceReminderManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncService(application, restService, appPreferences, eventManager, database, userDataManager, widgetUpdater, weatherManager, cookieJar, geofenceReminderManager));
  }
}
