/*
 * Adapts SettingsViewModel_HiltModules.KeyModule.isEnabled to a Dagger Factory of Boolean; get
 * boxes provideEnabled's primitive result, and the nested holder class creates the one instance
 * lazily.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SettingsViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
