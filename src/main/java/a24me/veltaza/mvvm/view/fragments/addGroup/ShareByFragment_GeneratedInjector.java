/*
 * Declares the one method the component behind Hilt_ShareByFragment implements to inject a
 * ShareByFragment.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup;

public interface ShareByFragment_GeneratedInjector {
  void injectShareByFragment(ShareByFragment shareByFragment);
}
