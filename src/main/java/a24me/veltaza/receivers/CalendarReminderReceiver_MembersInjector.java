/*
 * Fills the eventManager, osCalendarManager and spInteractor fields of a CalendarReminderReceiver.
 * The three providers are stored at construction. On each call, injectMembers reads every provider
 * once and routes the value through a static setter. A setter can also be used alone to set one
 * field.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarReminderReceiver_MembersInjector implements MembersInjector<CalendarReminderReceiver> {
  private final Provider<EventManager> reminderManagerProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Supplies the AppPreferences written to spInteractor.
   */
  private final Provider<AppPreferences> dateUtilsProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers.
   */
  public CalendarReminderReceiver_MembersInjector(Provider<EventManager> reminderManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<AppPreferences> dateUtilsProvider) {
    this.reminderManagerProvider = reminderManagerProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<CalendarReminderReceiver> create(Provider<EventManager> reminderManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<AppPreferences> dateUtilsProvider) {
    return new CalendarReminderReceiver_MembersInjector(reminderManagerProvider, osCalendarManagerProvider, dateUtilsProvider);
  }

  /**
   * Runs in the order EventManager, OsCalendarManager, AppPreferences; a provider that throws
   * leaves the fields after it unwritten.
   */
  @Override
  public void injectMembers(CalendarReminderReceiver instance) {
    injectReminderManager(instance, reminderManagerProvider.get());
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectReminderManager(CalendarReminderReceiver instance,
      EventManager reminderManager) {
    instance.eventManager = reminderManager;
  }

  public static void injectOsCalendarManager(CalendarReminderReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectDateUtils(CalendarReminderReceiver instance, AppPreferences dateUtils) {
    instance.spInteractor = dateUtils;
  }
}
