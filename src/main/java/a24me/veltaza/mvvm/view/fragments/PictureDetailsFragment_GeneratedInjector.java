/*
 * Declares one inject method that receives a PictureDetailsFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface PictureDetailsFragment_GeneratedInjector {
  void inject(PictureDetailsFragment pictureDetailsFragment);
}
