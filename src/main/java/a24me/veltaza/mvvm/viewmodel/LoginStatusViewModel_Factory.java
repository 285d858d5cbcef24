package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.LoginManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import b5.a_2;

import t4.b_2;

public final class LoginStatusViewModel_Factory implements b_2<LoginStatusViewModel> {
  private a_2<Application> appProvider;

  private a_2<AppPreferences> spInteractorProvider;

  private a_2<LoginManager> loginManagerProvider;

  private a_2<AnalyticsManager> analyticsManagerProvider;

  private a_2<UserDataManager> userDataManagerProvider;

  private a_2<IapBillingManager> iapBillingManagerProvider;

  @Override
  public LoginStatusViewModel get() {
    return newInstance(appProvider.get(), spInteractorProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get(), userDataManagerProvider.get(), iapBillingManagerProvider.get());
  }

  public static LoginStatusViewModel newInstance(Application app, AppPreferences appPreferences,
      LoginManager loginManager, AnalyticsManager analyticsManager, UserDataManager userDataManager,
      IapBillingManager iapBillingManager) {
    return new LoginStatusViewModel(app, appPreferences, loginManager, analyticsManager, userDataManager, iapBillingManager);
  }
}
