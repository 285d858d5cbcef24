/*
 * Declares the one method through which an AuthActivity receives its dependencies.
 */
package a24me.veltaza.mvvm.view.activities;

public interface AuthActivity_GeneratedInjector {
    void inject(AuthActivity authActivity);
}
