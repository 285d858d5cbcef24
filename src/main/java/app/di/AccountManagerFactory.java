package app.di;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerFactory implements Factory<IapBillingManager> {
  public static IapBillingManager provideAccountManager(Application application,
      UserDataManager userDataManager, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIapBillingManager(application, userDataManager, analyticsManager));
  }
}
