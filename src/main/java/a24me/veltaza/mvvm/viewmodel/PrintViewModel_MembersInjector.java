/*
 * Fills the spInteractor field of an already constructed PrintViewModel with an AppPreferences
 * taken from a provider, so the value arrives by field assignment rather than through the
 * constructor.
 */
package a24me.veltaza.mvvm.viewmodel;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrintViewModel_MembersInjector implements MembersInjector<PrintViewModel> {
  private final Provider<AppPreferences> spInteractorProvider;

  public PrintViewModel_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<PrintViewModel> create(Provider<AppPreferences> spInteractorProvider) {
    return new PrintViewModel_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(PrintViewModel instance) {
    // Asks the provider afresh on every call, so whether several view models share one
    // AppPreferences depends on how that provider is bound.
    injectSpInteractor(instance, spInteractorProvider.get());
  }

  public static void injectSpInteractor(PrintViewModel instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
