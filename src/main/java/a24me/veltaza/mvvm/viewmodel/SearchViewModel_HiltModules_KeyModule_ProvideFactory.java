/*
 * Turns SearchViewModel_HiltModules.KeyModule.isEnabled into a Dagger Factory of Boolean: get
 * boxes provideEnabled's result, and the nested holder builds a single instance when first
 * touched.
 */
package a24me.veltaza.mvvm.viewmodel;

import dagger.internal.Factory;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SearchViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
