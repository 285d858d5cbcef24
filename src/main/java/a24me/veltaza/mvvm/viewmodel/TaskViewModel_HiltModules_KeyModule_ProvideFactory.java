/*
 * Exposes TaskViewModel_HiltModules.KeyModule.isEnabled as a Dagger Factory of Boolean; get boxes
 * the value from provideEnabled, and the holder class lazily creates the one instance.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TaskViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
