/*
 * Declares one inject method that receives a SomedayFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface SomedayFragment_GeneratedInjector {
  void inject(SomedayFragment somedayFragment);
}
