/*
 * Produces UserDataViewModel instances for Dagger from eleven stored providers. Nothing is
 * resolved when the factory is constructed. Each get() call asks every provider for a value in
 * constructor-parameter order and hands the eleven results to newInstance, which builds a fresh
 * UserDataViewModel. Because newInstance is static, callers that already hold the dependencies can
 * skip the providers.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.ColorManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.GoogleTasksManager;
import app.veltaza.managers.GroupManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import a24me.veltaza.retrofit.RestService;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  private Provider<Application> appProvider;

  private Provider<VeltazaDatabase> veltazaDatabaseProvider;

  /**
   * Holds the AppPreferences provider used for the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<RestService> restServiceProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<EventManager> eventManagerProvider;

  /**
   * Supplies the GroupManager that is passed as groupManager.
   */
  private Provider<GroupManager> groupsManagerProvider;

  private Provider<IapBillingManager> iapBillingManagerProvider;

  private Provider<GoogleTasksManager> googleTasksManagerProvider;

  /**
   * Supplies the ColorManager, the last argument of newInstance.
   */
  private Provider<ColorManager> colorManagerProvider;

  public UserDataViewModel_Factory(Provider<Application> appProvider,
      Provider<VeltazaDatabase> veltazaDatabaseProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<RestService> restServiceProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<GroupManager> groupsManagerProvider,
      Provider<IapBillingManager> iapBillingManagerProvider,
      Provider<GoogleTasksManager> googleTasksManagerProvider,
      Provider<ColorManager> colorManagerProvider) {
    // The providers are stored as given with no null check. A null provider is only noticed as a
    // NullPointerException when get() calls it.
    this.appProvider = appProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.restServiceProvider = restServiceProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.groupsManagerProvider = groupsManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
    this.googleTasksManagerProvider = googleTasksManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public UserDataViewModel get() {
    // Left-to-right evaluation resolves the application first and the ColorManager last. If a
    // provider throws, no view model is created and the exception reaches the caller of get().
    return newInstance(appProvider.get(), veltazaDatabaseProvider.get(), spInteractorProvider.get(), restServiceProvider.get(), userDataManagerProvider.get(), analyticsManagerProvider.get(), eventManagerProvider.get(), groupsManagerProvider.get(), iapBillingManagerProvider.get(), googleTasksManagerProvider.get(), colorManagerProvider.get());
  }

  public static UserDataViewModel newInstance(Application app, VeltazaDatabase veltazaDatabase,
      AppPreferences appPreferences, RestService restService, UserDataManager userDataManager,
      AnalyticsManager analyticsManager, EventManager eventManager, GroupManager groupManager,
      IapBillingManager iapBillingManager, GoogleTasksManager googleTasksManager,
      ColorManager colorManager) {
    // The argument order must match the UserDataViewModel constructor exactly. Here the database
    // comes second, before AppPreferences, whereas the SettingsViewModel factory passes
    // AppPreferences second.
    return new UserDataViewModel(app, veltazaDatabase, appPreferences, restService, userDataManager, analyticsManager, eventManager, groupManager, iapBillingManager, googleTasksManager, colorManager);
  }
}
