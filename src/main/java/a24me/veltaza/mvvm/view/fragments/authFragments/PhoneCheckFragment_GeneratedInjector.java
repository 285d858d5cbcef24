/*
 * Lets the dependency graph fill a PhoneCheckFragment's injected fields.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

public interface PhoneCheckFragment_GeneratedInjector {
  void injectPhoneCheckFragment(PhoneCheckFragment phoneCheckFragment);
}
