/*
 * Builds PurchaseViewModel instances for Dagger. The constructor only stores four providers. Each
 * get() call resolves them in parameter order and hands the results to newInstance, which calls
 * the view model constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import app.veltaza.managers.AnalyticsManager;
import app.veltaza.managers.IapBillingManager;

import a24me.veltaza.utils.AppPreferences;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private Provider<Application> appProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds the AppPreferences provider, whose value becomes the spInteractor argument of
   * newInstance.
   */
  private Provider<AppPreferences> spInteractorProvider;

  private Provider<IapBillingManager> iapBillingManagerProvider;

  public PurchaseViewModel_Factory(Provider<Application> appProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppPreferences> spInteractorProvider,
      Provider<IapBillingManager> iapBillingManagerProvider) {
    this.appProvider = appProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spInteractorProvider = spInteractorProvider;
    this.iapBillingManagerProvider = iapBillingManagerProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // Java evaluates arguments left to right, so the application is resolved first and the billing
    // manager last. A null provider field throws NullPointerException here, not when the factory
    // is constructed.
    return newInstance(appProvider.get(), analyticsManagerProvider.get(), spInteractorProvider.get(), iapBillingManagerProvider.get());
  }

  public static PurchaseViewModel newInstance(Application app, AnalyticsManager analyticsManager,
      AppPreferences spInteractor, IapBillingManager iapBillingManager) {
    // Each call creates a new view model.
    return new PurchaseViewModel(app, analyticsManager, spInteractor, iapBillingManager);
  }
}
