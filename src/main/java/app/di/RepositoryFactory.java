/*
 * Supplies an EventManager by passing ten resolved dependencies to
 * AppModule.INSTANCE.provideEventManager: the Application, VeltazaDatabase, AppPreferences,
 * RestService, GroupManager, WidgetUpdater, SoundPlayer, IapBillingManager, ColorManager and
 * CalendarAccountSynchronizer. Each provider may build its own dependencies on first use, so one
 * get() can construct much of the object graph. No EventManager is cached here; each get()
 * resolves all ten providers again and makes a new module call.
 */
package app.di;

import app.veltaza.managers.CalendarAccountSynchronizer;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.SoundPlayer;
import app.veltaza.managers.WidgetUpdater;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<EventManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<GroupManager> groupManagerProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  private final Provider<CalendarAccountSynchronizer> calendarAccountManagerProvider;

  /**
   * Only assigns fields. The ten providers stay unresolved until get(), so constructing this
   * factory builds nothing else in the graph.
   */
  public RepositoryFactory(Provider<Application> applicationProvider, Provider<VeltazaDatabase> databaseProvider, Provider<AppPreferences> appPreferencesProvider, Provider<RestService> restServiceProvider, Provider<GroupManager> groupManagerProvider, Provider<WidgetUpdater> widgetUpdaterProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<ColorManager> colorManagerProvider, Provider<CalendarAccountSynchronizer> calendarAccountManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.restServiceProvider = restServiceProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.calendarAccountManagerProvider = calendarAccountManagerProvider;
  }

  @Override
  public EventManager get() {
    // Arguments are evaluated left to right, so the Application is resolved first and the
    // CalendarAccountSynchronizer last. If any provider throws, the later ones and the module call
    // do not run.
    return provideRepository(applicationProvider.get(), databaseProvider.get(), appPreferencesProvider.get(), restServiceProvider.get(), groupManagerProvider.get(), widgetUpdaterProvider.get(), soundPlayerProvider.get(), iapBillingManagerProvider.get(), colorManagerProvider.get(), calendarAccountManagerProvider.get());
  }

  /**
   * create() and the constructor take the providers in the same order as provideEventManager's
   * parameters. Each of the ten declared types differs, so passing them out of order fails to
   * compile unless one type extends another.
   */
  public static RepositoryFactory create(Provider<Application> applicationProvider, Provider<VeltazaDatabase> databaseProvider, Provider<AppPreferences> appPreferencesProvider, Provider<RestService> restServiceProvider, Provider<GroupManager> groupManagerProvider, Provider<WidgetUpdater> widgetUpdaterProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<IapBillingManager> iapBillingManagerProvider, Provider<ColorManager> colorManagerProvider, Provider<CalendarAccountSynchronizer> calendarAccountManagerProvider) {
    return new RepositoryFactory(applicationProvider, databaseProvider, appPreferencesProvider, restServiceProvider, groupManagerProvider, widgetUpdaterProvider, soundPlayerProvider, iapBillingManagerProvider, colorManagerProvider, calendarAccountManagerProvider);
  }

  /**
   * Static entry for callers holding built arguments. A null from provideEventManager raises
   * NullPointerException.
   */
  public static EventManager provideRepository(Application application,
      VeltazaDatabase database, AppPreferences appPreferences, RestService restService,
      GroupManager groupManager, WidgetUpdater widgetUpdater, SoundPlayer soundPlayer,
      IapBillingManager iapBillingManager, ColorManager colorManager,
      CalendarAccountSynchronizer calendarAccountManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventManager(application, database, appPreferences, restService, groupManager, widgetUpdater, soundPlayer, iapBillingManager, colorManager, calendarAccountManager));
  }
}
