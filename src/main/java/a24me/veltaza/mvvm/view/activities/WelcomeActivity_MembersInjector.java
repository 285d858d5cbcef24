/*
 * Puts an AppPreferences into a WelcomeActivity's spInteractor field. The injector keeps a
 * provider, and injectMembers takes one value from it per call and writes it through the static
 * injectSpInteractor.
 */
package a24me.veltaza.mvvm.view.activities;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AppPreferences> spInteractorProvider;

  public WelcomeActivity_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<AppPreferences> spInteractorProvider) {
    return new WelcomeActivity_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // get() runs again on each injection, so whether activities share one instance depends on the
    // provider's scope.
    injectSpInteractor(instance, spInteractorProvider.get());
  }

  public static void injectSpInteractor(WelcomeActivity instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
