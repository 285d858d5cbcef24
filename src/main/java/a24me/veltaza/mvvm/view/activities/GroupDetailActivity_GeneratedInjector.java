/*
 * Declares the one method a component uses to fill a GroupDetailActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface GroupDetailActivity_GeneratedInjector {
  void inject(GroupDetailActivity groupDetailActivity);
}
