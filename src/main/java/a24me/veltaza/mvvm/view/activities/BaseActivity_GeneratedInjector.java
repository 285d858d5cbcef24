/*
 * Declares the one method a component uses to fill a BaseActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface BaseActivity_GeneratedInjector {
  void inject(BaseActivity baseActivity);
}
