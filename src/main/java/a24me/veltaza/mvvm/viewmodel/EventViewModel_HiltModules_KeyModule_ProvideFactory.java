/*
 * Exposes EventViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean: the static
 * provide delegates to it, and get autoboxes its result, which is always true.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class EventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
