/*
 * Holds no navigation actions, and its private constructor blocks instantiation.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup;

public class GroupAddSubInfoFragmentDirections {
  private GroupAddSubInfoFragmentDirections() {
  }
}
