/*
 * Wraps PurchaseViewModel_HiltModules.KeyModule.isEnabled in a Dagger Factory of Boolean; get
 * boxes what provideEnabled returns, and the holder class creates the one instance lazily on first
 * use.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class PurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return PurchaseViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final PurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
