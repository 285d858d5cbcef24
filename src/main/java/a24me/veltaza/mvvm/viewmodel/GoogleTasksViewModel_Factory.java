/*
 * Builds a GoogleTasksViewModel for Dagger. Each get() call resolves the Application and
 * GoogleTasksManager providers stored by the constructor and passes them to newInstance, which
 * calls the view model constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.GoogleTasksManager;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GoogleTasksViewModel_Factory implements Factory<GoogleTasksViewModel> {
  private Provider<Application> appProvider;

  private Provider<GoogleTasksManager> googleTasksManagerProvider;

  public GoogleTasksViewModel_Factory(Provider<Application> appProvider,
      Provider<GoogleTasksManager> googleTasksManagerProvider) {
    this.appProvider = appProvider;
    this.googleTasksManagerProvider = googleTasksManagerProvider;
  }

  @Override
  public GoogleTasksViewModel get() {
    return newInstance(appProvider.get(), googleTasksManagerProvider.get());
  }

  /**
   * Builds the view model from ready objects, so code that already holds them need not go through
   * providers.
   */
  public static GoogleTasksViewModel newInstance(Application app,
      GoogleTasksManager googleTasksManager) {
    return new GoogleTasksViewModel(app, googleTasksManager);
  }
}
