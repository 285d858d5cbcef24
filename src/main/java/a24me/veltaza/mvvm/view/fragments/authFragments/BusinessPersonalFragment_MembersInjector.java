/*
 * Sets two fields of a BusinessPersonalFragment from providers kept since construction.
 * injectMembers asks each provider for a value in turn and assigns it through the static helpers.
 * Those helpers can also be called directly with ready values.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BusinessPersonalFragment_MembersInjector implements MembersInjector<BusinessPersonalFragment> {
  /**
   * get is called on each injectMembers call. Whether it returns a new or a shared instance is up
   * to the provider.
   */
  private final Provider<AppPreferences> spInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BusinessPersonalFragment_MembersInjector(Provider<AppPreferences> spInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BusinessPersonalFragment> create(Provider<AppPreferences> spInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BusinessPersonalFragment_MembersInjector(spInteractorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BusinessPersonalFragment instance) {
    // spInteractor is set before analyticsManager. If the first provider's get throws, the second
    // field is left unset.
    injectSpInteractor(instance, spInteractorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible in this package. No null check is
   * made.
   */
  public static void injectSpInteractor(BusinessPersonalFragment instance,
      AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }

  public static void injectAnalyticsManager(BusinessPersonalFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
