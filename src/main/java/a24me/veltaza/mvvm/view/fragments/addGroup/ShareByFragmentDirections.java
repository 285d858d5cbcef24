/*
 * Holds no navigation actions; the private constructor blocks instantiation.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup;

public class ShareByFragmentDirections {
  private ShareByFragmentDirections() {
  }
}
