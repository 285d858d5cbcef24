/*
 * Supplies a TaskActionHandler, built by AppModule.INSTANCE.provideUpdateManager from the
 * Application and a UserDataManager. get() fetches both from providers and calls the module on
 * every request, keeping nothing between calls.
 */
package app.di;

import app.veltaza.managers.TaskActionHandler;
import app.veltaza.managers.UserDataManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageManagerFactory implements Factory<TaskActionHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Holding providers defers creating the UserDataManager until a TaskActionHandler is requested.
   */
  public StorageManagerFactory(Provider<Application> applicationProvider, Provider<UserDataManager> userDataManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public TaskActionHandler get() {
    // The Application is resolved first, then the UserDataManager.
    return provideStorageManager(applicationProvider.get(), userDataManagerProvider.get());
  }

  public static StorageManagerFactory create(Provider<Application> applicationProvider, Provider<UserDataManager> userDataManagerProvider) {
    return new StorageManagerFactory(applicationProvider, userDataManagerProvider);
  }

  /**
   * Static form. A null from provideUpdateManager raises NullPointerException.
   */
  public static TaskActionHandler provideStorageManager(Application application,
      UserDataManager userDataManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateManager(application, userDataManager));
  }
}
