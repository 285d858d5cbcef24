package app.di;

import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.IapBillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingManagerFactory implements Factory<FeatureAccessChecker> {
  public static FeatureAccessChecker provideBillingManager(
      IapBillingManager iapBillingManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingObserver(iapBillingManager));
  }
}
