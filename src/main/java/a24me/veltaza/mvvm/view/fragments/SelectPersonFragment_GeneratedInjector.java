/*
 * Declares the injector type that Hilt_SelectPersonFragment.inject() casts its component to.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface SelectPersonFragment_GeneratedInjector {
  void inject(SelectPersonFragment selectPersonFragment);
}
