/*
 * Declares one inject method that receives a MonthViewFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface MonthViewFragment_GeneratedInjector {
  void inject(MonthViewFragment monthViewFragment);
}
