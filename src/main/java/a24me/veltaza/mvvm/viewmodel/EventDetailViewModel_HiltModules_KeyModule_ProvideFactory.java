/*
 * Makes EventDetailViewModel_HiltModules.KeyModule.provide available as a Dagger Factory of
 * Boolean; the static provide delegates to it, and get boxes its always-true result.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class EventDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EventDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
