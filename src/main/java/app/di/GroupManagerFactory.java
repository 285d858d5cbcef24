/*
 * Supplies a UserDataManager built by AppModule.INSTANCE.provideUserDataManager from the
 * Application, the VeltazaDatabase, AppPreferences, a RestService and a BadgeManager. get()
 * resolves the five providers in that order and passes the results straight through, caching
 * nothing. With unscoped providers, two calls yield two UserDataManagers built on separate
 * dependencies.
 */
package app.di;

import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupManagerFactory implements Factory<UserDataManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  /**
   * Only records the providers; no database, network client or manager is created until get()
   * runs.
   */
  public GroupManagerFactory(Provider<Application> applicationProvider, Provider<VeltazaDatabase> databaseProvider, Provider<AppPreferences> appPreferencesProvider, Provider<RestService> restServiceProvider, Provider<BadgeManager> badgeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.restServiceProvider = restServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  @Override
  public UserDataManager get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the remaining
    // ones and the module method is never reached.
    return provideGroupManager(applicationProvider.get(), databaseProvider.get(), appPreferencesProvider.get(), restServiceProvider.get(), badgeManagerProvider.get());
  }

  public static GroupManagerFactory create(Provider<Application> applicationProvider, Provider<VeltazaDatabase> databaseProvider, Provider<AppPreferences> appPreferencesProvider, Provider<RestService> restServiceProvider, Provider<BadgeManager> badgeManagerProvider) {
    return new GroupManagerFactory(applicationProvider, databaseProvider, appPreferencesProvider, restServiceProvider, badgeManagerProvider);
  }

  /**
   * Static entry taking built arguments. A null from provideUserDataManager raises
   * NullPointerException.
   */
  public static UserDataManager provideGroupManager(Application application,
      VeltazaDatabase database, AppPreferences appPreferences, RestService restService,
      BadgeManager badgeManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDataManager(application, database, appPreferences, restService, badgeManager));
  }
}
