/*
 * Single-method interface used to inject members into a BlankFragment.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface BlankFragment_GeneratedInjector {
	void inject(BlankFragment blankFragment);
}
