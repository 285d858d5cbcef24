/*
 * Declares the single method a component uses to inject a RichEditTextActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface RichEditTextActivity_GeneratedInjector {
  void inject(RichEditTextActivity richEditTextActivity);
}
