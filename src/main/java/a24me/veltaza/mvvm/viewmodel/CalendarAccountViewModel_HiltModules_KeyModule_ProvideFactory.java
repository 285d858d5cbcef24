/*
 * Wraps CalendarAccountViewModel_HiltModules.KeyModule.provide in a Dagger Factory of Boolean: the
 * static provide simply delegates, and get boxes the primitive result, which is always true.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class CalendarAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CalendarAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CalendarAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
