/*
 * Supplies a ContactsManager, built by AppModule.INSTANCE.provideContactsManager from the
 * Application, AppPreferences, the VeltazaDatabase, a RestService and a UserDataManager. get()
 * resolves all five providers and hands over the values. Nothing is cached, so each call makes a
 * new module call, and with unscoped providers each result also gets its own database and network
 * objects.
 */
package app.di;

import app.veltaza.managers.ContactsManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<ContactsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<RestService> restServiceProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Assigns the providers without calling them, so building this factory creates none of its
   * dependencies.
   */
  public SyncManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<VeltazaDatabase> databaseProvider, Provider<RestService> restServiceProvider, Provider<UserDataManager> userDataManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.restServiceProvider = restServiceProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public ContactsManager get() {
    // Left-to-right evaluation resolves the Application first and the UserDataManager last. A
    // provider that throws prevents the module call.
    return provideSyncManager(applicationProvider.get(), appPreferencesProvider.get(), databaseProvider.get(), restServiceProvider.get(), userDataManagerProvider.get());
  }

  public static SyncManagerFactory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<VeltazaDatabase> databaseProvider, Provider<RestService> restServiceProvider, Provider<UserDataManager> userDataManagerProvider) {
    return new SyncManagerFactory(applicationProvider, appPreferencesProvider, databaseProvider, restServiceProvider, userDataManagerProvider);
  }

  /**
   * Static form for built arguments. A null from provideContactsManager raises
   * NullPointerException.
   */
  public static ContactsManager provideSyncManager(Application application,
      AppPreferences appPreferences, VeltazaDatabase database, RestService restService,
      UserDataManager userDataManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContactsManager(application, appPreferences, database, restService, userDataManager));
  }
}
