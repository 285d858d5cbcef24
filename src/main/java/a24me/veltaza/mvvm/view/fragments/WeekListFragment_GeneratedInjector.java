/*
 * Declares one inject method that receives a WeekListFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface WeekListFragment_GeneratedInjector {
  void inject(WeekListFragment weekListFragment);
}
