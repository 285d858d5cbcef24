/*
 * Declares the one method a component uses to fill an EventInfoActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface EventInfoActivity_GeneratedInjector {
  void inject(EventInfoActivity eventInfoActivity);
}
