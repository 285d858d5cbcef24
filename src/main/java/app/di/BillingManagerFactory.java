package app.di;

import app.veltaza.managers.FeatureAccessChecker;
import app.veltaza.managers.IapBillingManager;

import t4.b_2;
import t4.e_2;

public final class BillingManagerFactory implements b_2<FeatureAccessChecker> {
  public static FeatureAccessChecker provideBillingManager(
      IapBillingManager iapBillingManager) {
    return e_2.d(AppModule.INSTANCE.provideBillingObserver(iapBillingManager));
  }
}
