/*
 * Declares the hook a component calls to fill a ChooseTypeFragment's fields.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments;

public interface ChooseTypeFragment_GeneratedInjector {
  void injectChooseTypeFragment(ChooseTypeFragment chooseTypeFragment);
}
