/*
 * Declares one inject method that receives a WebViewFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface WebViewFragment_GeneratedInjector {
  void inject(WebViewFragment webViewFragment);
}
