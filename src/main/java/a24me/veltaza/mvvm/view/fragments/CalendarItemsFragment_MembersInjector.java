/*
 * Sets a CalendarItemsFragment's spInteractor field from an AppPreferences provider. injectMembers
 * takes one value per call and passes it to the static setter. That setter assigns the field
 * directly and can be used without a provider, and create does the same as the constructor.
 */
package a24me.veltaza.mvvm.view.fragments;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarItemsFragment_MembersInjector implements MembersInjector<CalendarItemsFragment> {
  private final Provider<AppPreferences> spInteractorProvider;

  public CalendarItemsFragment_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<CalendarItemsFragment> create(Provider<AppPreferences> spInteractorProvider) {
    return new CalendarItemsFragment_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(CalendarItemsFragment instance) {
    injectSpInteractor(instance, spInteractorProvider.get());
  }

	public static void injectSpInteractor(CalendarItemsFragment instance,
			AppPreferences spInteractor) {
		instance.spInteractor = spInteractor;
	}
}
