/*
 * Fills the single analyticsManager field of a ChooseTypeFragment from a provider given at
 * construction. A new get is made on every injectMembers call.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import app.veltaza.managers.AnalyticsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseTypeFragment_MembersInjector implements MembersInjector<ChooseTypeFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChooseTypeFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ChooseTypeFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChooseTypeFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChooseTypeFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Can be used without an injector instance to assign a ready value. It is a plain field write
   * with no null check.
   */
  public static void injectAnalyticsManager(ChooseTypeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
