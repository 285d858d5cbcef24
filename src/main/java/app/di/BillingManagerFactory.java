/*
 * Supplies a FeatureAccessChecker. get() takes an IapBillingManager from its provider and passes
 * it to AppModule.INSTANCE.provideBillingObserver, so the checker is built from whichever billing
 * manager the provider returns on that call.
 */
package app.di;

import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.IapBillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingManagerFactory implements Factory<FeatureAccessChecker> {
  private final Provider<IapBillingManager> iapBillingManagerProvider;

  public BillingManagerFactory(Provider<IapBillingManager> iapBillingManagerProvider) {
    this.iapBillingManagerProvider = iapBillingManagerProvider;
  }

  @Override
  public FeatureAccessChecker get() {
    return provideBillingManager(iapBillingManagerProvider.get());
  }

  public static BillingManagerFactory create(Provider<IapBillingManager> iapBillingManagerProvider) {
    return new BillingManagerFactory(iapBillingManagerProvider);
  }

  /**
   * A null from provideBillingObserver becomes a NullPointerException instead of a null injection.
   */
  public static FeatureAccessChecker provideBillingManager(
      IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingObserver(iapBillingManager));
  }
}
