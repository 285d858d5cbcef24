package app.di;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import android.app.Application;

import t4.b_2;
import t4.e_2;

public final class AccountManagerFactory implements b_2<IapBillingManager> {
  public static IapBillingManager provideAccountManager(Application application,
      UserDataManager userDataManager, AnalyticsManager analyticsManager) {
    return e_2.d(AppModule.INSTANCE.provideIapBillingManager(application, userDataManager, analyticsManager));
  }
}
