/*
 * Fills four fields of an FCMReceiver: a database, a REST service, app preferences and a
 * UserDataManager. The constructor or create stores the providers without asking them for
 * anything. injectMembers then takes one value from each provider, in a fixed order, and hands it
 * to a static setter. The setters write straight to the receiver's fields, so they need field
 * access from this package. A caller that already holds a value can also use them alone.
 */
package a24me.veltaza.fcm;

import app.veltaza.managers.UserDataManager;
import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FCMReceiver_MembersInjector implements MembersInjector<FCMReceiver> {
  /**
   * Each provider is held rather than its value, so nothing is built until injectMembers calls
   * get().
   */
  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<RestService> apiServiceProvider;

  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<UserDataManager> notificationManagerProvider;

  public FCMReceiver_MembersInjector(Provider<VeltazaDatabase> databaseProvider, Provider<RestService> apiServiceProvider, Provider<AppPreferences> spInteractorProvider, Provider<UserDataManager> notificationManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Does the same as the constructor and adds no caching, so each call returns a new injector.
   */
  public static MembersInjector<FCMReceiver> create(Provider<VeltazaDatabase> databaseProvider, Provider<RestService> apiServiceProvider, Provider<AppPreferences> spInteractorProvider, Provider<UserDataManager> notificationManagerProvider) {
    return new FCMReceiver_MembersInjector(databaseProvider, apiServiceProvider, spInteractorProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(FCMReceiver instance) {
    // Each get() runs once per injectMembers call, in this order. If one throws, the fields
    // already set stay set and the rest stay unset.
    injectDatabase(instance, databaseProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSpInteractor(instance, spInteractorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null database is stored as is.
   */
  public static void injectDatabase(FCMReceiver instance, VeltazaDatabase database) {
    instance.database = database;
  }

  public static void injectApiService(FCMReceiver instance, RestService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSpInteractor(FCMReceiver instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectNotificationManager(FCMReceiver instance,
      UserDataManager notificationManager) {
    // The value goes into the userDataManager field, whatever the parameter's name.
    instance.userDataManager = notificationManager;
  }
}
