/*
 * Supplies an IapBillingManager to the Dagger graph. get() asks its three providers for an
 * Application, a UserDataManager and an AnalyticsManager, then hands them to
 * AppModule.INSTANCE.provideIapBillingManager. The factory keeps no instance, so two get() calls
 * make two module calls. Whether the results are shared depends on how the caller scopes this
 * factory.
 */
package app.di;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.IapBillingManager;
import app.veltaza.managers.UserDataManager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<IapBillingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountManagerFactory(Provider<Application> applicationProvider, Provider<UserDataManager> userDataManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IapBillingManager get() {
    return provideAccountManager(applicationProvider.get(), userDataManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static AccountManagerFactory create(Provider<Application> applicationProvider, Provider<UserDataManager> userDataManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountManagerFactory(applicationProvider, userDataManagerProvider, analyticsManagerProvider);
  }

  /**
   * Static form for callers that already hold the arguments. If the module method returns null, a
   * NullPointerException is raised here instead of the null being injected.
   */
  public static IapBillingManager provideAccountManager(Application application,
      UserDataManager userDataManager, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIapBillingManager(application, userDataManager, analyticsManager));
  }
}
