/*
 * Builds a MainScreenViewModel for Dagger by resolving three providers on each get() call. Their
 * values are passed, in order, to newInstance, which calls the view model constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the AppPreferences that is passed as the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  public MainScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppPreferences> spInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
  }

  @Override
  public MainScreenViewModel get() {
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get(), spInteractorProvider.get());
  }

  /**
   * Lets callers that already hold the Application, AnalyticsManager and AppPreferences build the
   * view model directly, without providers.
   */
  public static MainScreenViewModel newInstance(Application application,
      AnalyticsManager analyticsManager, AppPreferences appPreferences) {
    return new MainScreenViewModel(application, analyticsManager, appPreferences);
  }
}
