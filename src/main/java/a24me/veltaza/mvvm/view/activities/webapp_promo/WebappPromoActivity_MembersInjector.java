package a24me.veltaza.mvvm.view.activities.webapp_promo;

import app.veltaza.managers.AnalyticsManager;
import a24me.veltaza.utils.AppPreferences;
import a24me.veltaza.mvvm.view.activities.BaseActivity_MembersInjector;
import a24me.veltaza.mvvm.view.activities.BaseActivity_MembersInjector;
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
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectSpInteractor(instance, spInteractorProvider.get());
  }
}
