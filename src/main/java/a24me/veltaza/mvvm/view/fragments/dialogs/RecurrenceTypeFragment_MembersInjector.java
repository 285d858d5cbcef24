/*
 * Sets the OsCalendarManager field of a RecurrenceTypeFragment. injectMembers takes a value from
 * osCalendarManagerProvider on each call and hands it to the static injectOsCalendarManager, which
 * assigns the field directly. Callers that already hold a manager can use that static method
 * without a provider.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

import app.veltaza.managers.OsCalendarManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecurrenceTypeFragment_MembersInjector implements MembersInjector<RecurrenceTypeFragment> {
  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  public RecurrenceTypeFragment_MembersInjector(Provider<OsCalendarManager> osCalendarManagerProvider) {
    this.osCalendarManagerProvider = osCalendarManagerProvider;
  }

  public static MembersInjector<RecurrenceTypeFragment> create(Provider<OsCalendarManager> osCalendarManagerProvider) {
    return new RecurrenceTypeFragment_MembersInjector(osCalendarManagerProvider);
  }

  @Override
  public void injectMembers(RecurrenceTypeFragment instance) {
    // The provider is asked again on each call, and whatever instance it returns is assigned.
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
  }

  public static void injectOsCalendarManager(RecurrenceTypeFragment instance, OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }
}
