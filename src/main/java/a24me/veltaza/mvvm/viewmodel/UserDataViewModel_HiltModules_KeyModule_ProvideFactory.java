/*
 * Wraps UserDataViewModel_HiltModules.KeyModule.isEnabled in a Dagger Factory of Boolean; get
 * boxes what provideEnabled returns, and the nested holder builds the single instance on first
 * use.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class UserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return UserDataViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final UserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
