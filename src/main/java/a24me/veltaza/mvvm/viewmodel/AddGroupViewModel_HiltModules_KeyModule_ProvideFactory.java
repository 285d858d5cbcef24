/*
 * Exposes AddGroupViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean: the
 * static provide forwards to it, and get autoboxes the result, which is always true.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class AddGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddGroupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
