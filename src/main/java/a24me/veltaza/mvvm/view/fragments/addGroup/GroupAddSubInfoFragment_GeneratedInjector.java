/*
 * Declares the one method a component uses to inject a GroupAddSubInfoFragment.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup;

public interface GroupAddSubInfoFragment_GeneratedInjector {
  void injectGroupAddSubInfoFragment(GroupAddSubInfoFragment groupAddSubInfoFragment);
}
