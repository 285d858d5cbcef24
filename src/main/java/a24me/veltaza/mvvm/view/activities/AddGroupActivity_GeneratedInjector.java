/*
 * Declares the one method a component uses to fill an AddGroupActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface AddGroupActivity_GeneratedInjector {
  void inject(AddGroupActivity addGroupActivity);
}
