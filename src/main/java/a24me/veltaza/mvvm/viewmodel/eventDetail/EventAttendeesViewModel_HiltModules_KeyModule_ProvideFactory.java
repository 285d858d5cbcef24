/*
 * Exposes KeyModule.provideKey through Dagger's Factory interface: get() boxes the boolean from
 * the static provideInstance, so the result is always true.
 */
package a24me.veltaza.mvvm.viewmodel.eventDetail;

import dagger.internal.Factory;

public final class EventAttendeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static boolean provideInstance() {
    return EventAttendeesViewModel_HiltModules.KeyModule.provideKey();
  }

  /**
   * The JVM creates INSTANCE only when this nested holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final EventAttendeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventAttendeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
