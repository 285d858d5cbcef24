/*
 * Declares the hook a component calls to fill a BusinessPersonalFragment's fields.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

public interface BusinessPersonalFragment_GeneratedInjector {
  void injectBusinessPersonalFragment(BusinessPersonalFragment businessPersonalFragment);
}
