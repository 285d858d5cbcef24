/*
 * Fills four fields of a ScheduleVeltazaReminderReceiver: reminderManager, database,
 * osCalendarManager and settingsManager. The providers are stored at construction and read in
 * injectMembers, with one get() per field in that order. Each value is passed to a static setter
 * that writes one field, and callers can also use a setter directly.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.room.VeltazaDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleVeltazaReminderReceiver_MembersInjector implements MembersInjector<ScheduleVeltazaReminderReceiver> {
  /**
   * Supplies the EventManager stored in reminderManager.
   */
  private final Provider<EventManager> reminderManagerProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Supplies the UserDataManager stored in settingsManager.
   */
  private final Provider<UserDataManager> settingsManagerProvider;

  /**
   * Stores the providers; no dependency is built here.
   */
  public ScheduleVeltazaReminderReceiver_MembersInjector(Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<UserDataManager> settingsManagerProvider) {
    this.reminderManagerProvider = reminderManagerProvider;
    this.databaseProvider = databaseProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MembersInjector<ScheduleVeltazaReminderReceiver> create(Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<UserDataManager> settingsManagerProvider) {
    return new ScheduleVeltazaReminderReceiver_MembersInjector(reminderManagerProvider, databaseProvider, osCalendarManagerProvider, settingsManagerProvider);
  }

  /**
   * Each call re-reads every provider; a failure in one get() stops the remaining writes, which
   * can leave a receiver partly injected.
   */
  @Override
  public void injectMembers(ScheduleVeltazaReminderReceiver instance) {
    injectReminderManager(instance, reminderManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectReminderManager(ScheduleVeltazaReminderReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  /**
   * Writes the given VeltazaDatabase to database with no check, so null is stored as is.
   */
  public static void injectDatabase(ScheduleVeltazaReminderReceiver instance,
      VeltazaDatabase database) {
    instance.database = database;
  }

  public static void injectOsCalendarManager(ScheduleVeltazaReminderReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectSettingsManager(ScheduleVeltazaReminderReceiver instance,
      UserDataManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
