/*
 * Declares the single method a component uses to inject a WebViewActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface WebViewActivity_GeneratedInjector {
  void inject(WebViewActivity webViewActivity);
}
