/*
 * Supplies a Boolean through Dagger's Factory interface by boxing provideEnabled, which delegates
 * to SmartAlertsViewModel_HiltModules.KeyModule.isEnabled; the holder class creates its single
 * instance on first access.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class SmartAlertsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SmartAlertsViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final SmartAlertsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartAlertsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
