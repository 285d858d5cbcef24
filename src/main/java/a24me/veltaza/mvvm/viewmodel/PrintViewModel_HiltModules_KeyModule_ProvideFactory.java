/*
 * Exposes PrintViewModel_HiltModules.KeyModule.isEnabled as a Dagger Factory of Boolean; get boxes
 * the primitive from provideEnabled, and the nested holder class creates its single instance on
 * first access.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class PrintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return PrintViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final PrintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
