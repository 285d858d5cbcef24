package a24me.veltaza.mvvm.view.activities.webapp_promo;

import app.veltaza.managers.AnalyticsManager;

import a24me.veltaza.utils.AppPreferences;

import i4.a_2;

public final class WebappPromoActivity_MembersInjector implements a_2<WebappPromoActivity> {
	private b5.a_2<AnalyticsManager> analyticsManagerProvider;

	private b5.a_2<AppPreferences> spInteractorProvider;

	public static void injectAnalyticsManager(WebappPromoActivity instance,
			AnalyticsManager analyticsManager) {
		instance.analyticsManager = analyticsManager;
	}

	public static void injectSpInteractor(WebappPromoActivity instance,
			AppPreferences spInteractor) {
		instance.spInteractor = spInteractor;
	}
}
