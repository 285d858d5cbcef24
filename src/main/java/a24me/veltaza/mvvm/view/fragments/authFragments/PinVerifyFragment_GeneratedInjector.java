/*
 * Declares the method the fragment's component implements to inject a PinVerifyFragment's fields.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

public interface PinVerifyFragment_GeneratedInjector {
  void injectPinVerifyFragment(PinVerifyFragment pinVerifyFragment);
}
