/*
 * Puts an AnalyticsManager into a PhoneCheckFragment's analyticsManager field. injectMembers asks
 * the Provider for an instance on each call and passes it to the static injectAnalyticsManager,
 * which other injection code can also call directly with an instance it already holds.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import app.veltaza.managers.AnalyticsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneCheckFragment_MembersInjector implements MembersInjector<PhoneCheckFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PhoneCheckFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PhoneCheckFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PhoneCheckFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PhoneCheckFragment instance) {
    // Calls get() once per injection, so whether fragments share one manager depends on the
    // Provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(PhoneCheckFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
