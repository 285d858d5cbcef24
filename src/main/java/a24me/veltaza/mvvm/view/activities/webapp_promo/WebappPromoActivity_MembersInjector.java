/*
 * Sets a WebappPromoActivity's analyticsManager and spInteractor fields from two providers.
 * injectMembers asks each provider for a value, analytics first and then preferences. It passes
 * each value to a static setter that assigns the field directly. The setters can also be called on
 * their own with ready values, and create does the same as the constructor.
 */
package a24me.veltaza.mvvm.view.activities.webapp_promo;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebappPromoActivity_MembersInjector implements MembersInjector<WebappPromoActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppPreferences> spInteractorProvider;

  public WebappPromoActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppPreferences> spInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<WebappPromoActivity> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppPreferences> spInteractorProvider) {
    return new WebappPromoActivity_MembersInjector(analyticsManagerProvider, spInteractorProvider);
  }

  @Override
  public void injectMembers(WebappPromoActivity instance) {
    // get() is called again on every injectMembers call, so each injection assigns whatever the
    // provider returns at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSpInteractor(instance, spInteractorProvider.get());
  }

	public static void injectAnalyticsManager(WebappPromoActivity instance,
			AnalyticsManager analyticsManager) {
		instance.analyticsManager = analyticsManager;
	}

	public static void injectSpInteractor(WebappPromoActivity instance,
			AppPreferences spInteractor) {
		instance.spInteractor = spInteractor;
	}
}
