/*
 * Builds a LoginStatusViewModel for Dagger. The constructor holds six providers, and each get()
 * resolves them in parameter order and passes the values to newInstance. newInstance invokes the
 * view model constructor, so every get() produces a new view model.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginStatusViewModel_Factory implements Factory<LoginStatusViewModel> {
  private Provider<Application> appProvider;

  /**
   * Supplies the AppPreferences that is passed as the appPreferences argument.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<IapBillingManager> iapBillingManagerProvider;

  public LoginStatusViewModel_Factory(Provider<Application> appProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<IapBillingManager> iapBillingManagerProvider) {
    this.appProvider = appProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
  }

  @Override
  public LoginStatusViewModel get() {
    // A provider that throws here aborts the call before LoginStatusViewModel is constructed, and
    // the providers after it in the list are not queried.
    return newInstance(appProvider.get(), spInteractorProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get(), userDataManagerProvider.get(), iapBillingManagerProvider.get());
  }

  /**
   * Usable without providers, and it keeps the argument order that get() and the view model
   * constructor share.
   */
  public static LoginStatusViewModel newInstance(Application app, AppPreferences appPreferences,
      LoginManager loginManager, AnalyticsManager analyticsManager, UserDataManager userDataManager,
      IapBillingManager iapBillingManager) {
    return new LoginStatusViewModel(app, appPreferences, loginManager, analyticsManager, userDataManager, iapBillingManager);
  }
}
