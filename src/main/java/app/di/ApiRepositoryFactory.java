/*
 * Supplies a GroupManager by resolving six providers (RestService, AppPreferences,
 * VeltazaDatabase, Application, OsCalendarManager and IapBillingManager) and passing the results
 * to AppModule.INSTANCE.provideGroupsManager. Each provider can build its own dependencies on
 * first use, so one get() here may construct a large part of the object graph. No result is
 * cached: the module method is called afresh on every get().
 */
package app.di;

import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<GroupManager> {
  private final Provider<RestService> restServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  private final Provider<IapBillingManager> iapBillingManagerProvider;

  /**
   * Stores the providers only. None is asked for a value until get(), so creating this factory
   * builds none of the other dependencies.
   */
  public ApiRepositoryFactory(Provider<RestService> restServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<VeltazaDatabase> databaseProvider, Provider<Application> applicationProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider) {
    this.restServiceProvider = restServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.applicationProvider = applicationProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
  }

  @Override
  public GroupManager get() {
    // Arguments are evaluated left to right, so the RestService is resolved first and the
    // IapBillingManager last. A provider that throws stops the later ones and the module call from
    // running.
    return provideApiRepository(restServiceProvider.get(), appPreferencesProvider.get(), databaseProvider.get(), applicationProvider.get(), osCalendarManagerProvider.get(), iapBillingManagerProvider.get());
  }

  public static ApiRepositoryFactory create(Provider<RestService> restServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<VeltazaDatabase> databaseProvider, Provider<Application> applicationProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<IapBillingManager> iapBillingManagerProvider) {
    return new ApiRepositoryFactory(restServiceProvider, appPreferencesProvider, databaseProvider, applicationProvider, osCalendarManagerProvider, iapBillingManagerProvider);
  }

  /**
   * Static path that bypasses the providers entirely. A null from provideGroupsManager raises
   * NullPointerException rather than reaching callers.
   */
  public static GroupManager provideApiRepository(RestService restService,
      AppPreferences appPreferences, VeltazaDatabase database, Application application,
      OsCalendarManager osCalendarManager, IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGroupsManager(restService, appPreferences, database, application, osCalendarManager, iapBillingManager));
  }
}
