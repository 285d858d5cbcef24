/*
 * Supplies a Boolean through Dagger's Factory interface: get boxes the result of provideEnabled,
 * which delegates to MainScreenViewModel_HiltModules.KeyModule.isEnabled and so always yields
 * true.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class MainScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MainScreenViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final MainScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
