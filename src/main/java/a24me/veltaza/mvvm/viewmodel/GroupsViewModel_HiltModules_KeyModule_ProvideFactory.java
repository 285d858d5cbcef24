/*
 * Exposes GroupsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean: the static
 * provide delegates to it, and get autoboxes the always-true result.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class GroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return GroupsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
