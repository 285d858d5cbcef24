/*
 * Fills SettingsFragment's spInteractor field with an AppPreferences instance taken from a
 * provider. injectMembers() fetches the value, and the static setter does the assignment.
 */
package a24me.veltaza.mvvm.view.fragments;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppPreferences> spInteractorProvider;

  public SettingsFragment_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AppPreferences> spInteractorProvider) {
    return new SettingsFragment_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Calls the provider on each injection, so whether instances are shared depends on the
    // provider's binding.
    injectSpInteractor(instance, spInteractorProvider.get());
  }

  public static void injectSpInteractor(SettingsFragment instance, AppPreferences spInteractor) {
    // Writes the field directly, so spInteractor must be accessible from this package.
    instance.spInteractor = spInteractor;
  }
}
