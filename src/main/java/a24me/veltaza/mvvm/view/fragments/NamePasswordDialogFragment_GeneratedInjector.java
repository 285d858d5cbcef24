/*
 * Declares one inject method that receives a NamePasswordDialogFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface NamePasswordDialogFragment_GeneratedInjector {
  void inject(NamePasswordDialogFragment namePasswordDialogFragment);
}
