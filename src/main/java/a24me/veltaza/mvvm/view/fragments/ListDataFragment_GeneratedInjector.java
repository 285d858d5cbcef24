/*
 * Declares one inject method that receives a ListDataFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface ListDataFragment_GeneratedInjector {
  void inject(ListDataFragment listDataFragment);
}
