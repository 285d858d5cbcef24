/*
 * Interface that the generated component is cast to when injecting a WebappPromoActivity.
 */
package a24me.veltaza.mvvm.view.activities.webapp_promo;

public interface WebappPromoActivity_GeneratedInjector {
	void inject(WebappPromoActivity webappPromoActivity);
}
