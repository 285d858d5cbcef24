/*
 * Dagger members injector for SplashActivity. It holds providers for AppPreferences and
 * AnalyticsManager. injectMembers fetches one value from each, preferences first, and assigns them
 * to the activity's spInteractor and analyticsManager fields through the static setters.
 */
package a24me.veltaza.mvvm.view.activities;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SplashActivity_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppPreferences> spInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SplashActivity_MembersInjector(spInteractorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Both providers are queried on every call, so injecting the same instance twice replaces both
    // fields.
    injectSpInteractor(instance, spInteractorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It stores the value as given, null
   * included.
   */
  public static void injectSpInteractor(SplashActivity instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectAnalyticsManager(SplashActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
