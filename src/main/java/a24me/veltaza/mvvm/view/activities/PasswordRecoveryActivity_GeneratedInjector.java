/*
 * Declares the single method a component uses to inject a PasswordRecoveryActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface PasswordRecoveryActivity_GeneratedInjector {
  void inject(PasswordRecoveryActivity passwordRecoveryActivity);
}
