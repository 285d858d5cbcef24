/*
 * Sets the AppPreferences field of a CustomRecurrenceDialog. injectMembers asks
 * spInteractorProvider for a value on every call and passes it to the static injectSpInteractor,
 * which assigns the field directly. The field therefore has to be visible from this package.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomRecurrenceDialog_MembersInjector implements MembersInjector<CustomRecurrenceDialog> {
  private final Provider<AppPreferences> spInteractorProvider;

  public CustomRecurrenceDialog_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<CustomRecurrenceDialog> create(Provider<AppPreferences> spInteractorProvider) {
    return new CustomRecurrenceDialog_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(CustomRecurrenceDialog instance) {
    // Nothing is cached here, so each injection asks the provider again.
    injectSpInteractor(instance, spInteractorProvider.get());
  }

  public static void injectSpInteractor(CustomRecurrenceDialog instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
