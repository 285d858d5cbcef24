/*
 * Adapts EventInfoViewModel_HiltModules.KeyModule.provide to a Dagger Factory of Boolean: the
 * static provide delegates to it, and get boxes the primitive boolean it returns.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class EventInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EventInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
