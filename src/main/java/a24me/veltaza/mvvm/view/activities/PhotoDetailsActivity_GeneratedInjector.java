/*
 * Declares the single method a component uses to inject a PhotoDetailsActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface PhotoDetailsActivity_GeneratedInjector {
  void inject(PhotoDetailsActivity photoDetailsActivity);
}
