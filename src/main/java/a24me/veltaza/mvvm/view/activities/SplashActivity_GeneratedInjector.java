/*
 * Declares the single method a component uses to inject a SplashActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface SplashActivity_GeneratedInjector {
  void inject(SplashActivity splashActivity);
}
