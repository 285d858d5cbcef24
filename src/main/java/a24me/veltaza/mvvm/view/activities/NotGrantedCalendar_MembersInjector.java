/*
 * Dagger members injector for NotGrantedCalendar. It holds a provider of AppPreferences, and
 * injectMembers fetches a value from it and assigns it to the activity's spInteractor field.
 */
package a24me.veltaza.mvvm.view.activities;

import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotGrantedCalendar_MembersInjector implements MembersInjector<NotGrantedCalendar> {
  private final Provider<AppPreferences> spInteractorProvider;

  public NotGrantedCalendar_MembersInjector(Provider<AppPreferences> spInteractorProvider) {
    this.spInteractorProvider = spInteractorProvider;
  }

  public static MembersInjector<NotGrantedCalendar> create(Provider<AppPreferences> spInteractorProvider) {
    return new NotGrantedCalendar_MembersInjector(spInteractorProvider);
  }

  @Override
  public void injectMembers(NotGrantedCalendar instance) {
    injectSpInteractor(instance, spInteractorProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It stores the value as given, null
   * included.
   */
  public static void injectSpInteractor(NotGrantedCalendar instance, AppPreferences spInteractor) {
    instance.spInteractor = spInteractor;
  }
}
