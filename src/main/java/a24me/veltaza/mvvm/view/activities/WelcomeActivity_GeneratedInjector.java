/*
 * Declares the single method a component uses to inject a WelcomeActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface WelcomeActivity_GeneratedInjector {
  void inject(WelcomeActivity welcomeActivity);
}
