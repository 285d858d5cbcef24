/*
 * Makes LoginStatusViewModel_HiltModules.KeyModule.provide available as a Dagger Factory of
 * Boolean: the static provide delegates to it, and get boxes its result, which is always true.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class LoginStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LoginStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
