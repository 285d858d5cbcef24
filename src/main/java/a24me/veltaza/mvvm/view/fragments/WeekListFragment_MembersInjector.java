/*
 * Sets WeekListFragment's spInteractor field from an AppPreferences provider. injectMembers() gets
 * one value per call, and the static setter writes it to the field.
 */
package a24me.veltaza.mvvm.view.fragments;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeekListFragment_MembersInjector implements MembersInjector<WeekListFragment> {
  private final Provider<AppPreferences> spInteractorProvider;

  public WeekListFragment_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<WeekListFragment> create(Provider<AppPreferences> spInteractorProvider) {
    return new WeekListFragment_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(WeekListFragment instance) {
    // Asks the provider on each call, so repeated injections may or may not share an instance,
    // depending on the binding.
    injectSpInteractor(instance, spInteractorProvider.get());
  }

  public static void injectSpInteractor(WeekListFragment instance, AppPreferences spInteractor) {
    // Direct field write, so spInteractor must be reachable from this package.
    instance.spInteractor = spInteractor;
  }
}
