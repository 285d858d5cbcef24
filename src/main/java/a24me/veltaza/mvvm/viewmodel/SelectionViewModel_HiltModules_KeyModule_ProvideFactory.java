/*
 * Supplies a Boolean through Dagger's Factory interface: get boxes provideEnabled, which delegates
 * to SelectionViewModel_HiltModules.KeyModule.isEnabled and therefore always yields true; the
 * holder creates one lazy instance.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class SelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SelectionViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final SelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
