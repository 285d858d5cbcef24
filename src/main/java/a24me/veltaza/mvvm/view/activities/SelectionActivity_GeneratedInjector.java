/*
 * Declares the single method a component uses to inject a SelectionActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface SelectionActivity_GeneratedInjector {
  void inject(SelectionActivity selectionActivity);
}
