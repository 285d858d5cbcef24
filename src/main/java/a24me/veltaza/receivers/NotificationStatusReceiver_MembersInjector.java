/*
 * Fills six fields of a NotificationStatusReceiver: badgeManager, eventManager, veltazaDatabase,
 * osCalendarManager, spInteractor and userDataManager. The providers are kept from construction.
 * injectMembers calls get() on each in that order and passes the value to a static setter that
 * writes one field. The setters also serve callers that already hold an object and want to set a
 * single field directly.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationStatusReceiver_MembersInjector implements MembersInjector<NotificationStatusReceiver> {
  /**
   * Supplies the BadgeManager written to badgeManager.
   */
  private final Provider<BadgeManager> notificationManagerProvider;

  private final Provider<EventManager> reminderManagerProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Supplies the AppPreferences written to spInteractor.
   */
  private final Provider<AppPreferences> dateUtilsProvider;

  /**
   * Supplies the UserDataManager written to userDataManager.
   */
  private final Provider<UserDataManager> settingsManagerProvider;

  /**
   * Stores the six providers without calling them; resolution waits for injectMembers.
   */
  public NotificationStatusReceiver_MembersInjector(Provider<BadgeManager> notificationManagerProvider, Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<AppPreferences> dateUtilsProvider, Provider<UserDataManager> settingsManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.reminderManagerProvider = reminderManagerProvider;
    this.databaseProvider = databaseProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NotificationStatusReceiver> create(Provider<BadgeManager> notificationManagerProvider, Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<AppPreferences> dateUtilsProvider, Provider<UserDataManager> settingsManagerProvider) {
    return new NotificationStatusReceiver_MembersInjector(notificationManagerProvider, reminderManagerProvider, databaseProvider, osCalendarManagerProvider, dateUtilsProvider, settingsManagerProvider);
  }

  /**
   * Every call re-reads all six providers, so injecting the same receiver twice overwrites each
   * field with the provider's current result. A provider that throws stops the sequence and leaves
   * the later fields as they were.
   */
  @Override
  public void injectMembers(NotificationStatusReceiver instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectReminderManager(instance, reminderManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectNotificationManager(NotificationStatusReceiver instance,
      BadgeManager notificationManager) {
    instance.badgeManager = notificationManager;
  }

  public static void injectReminderManager(NotificationStatusReceiver instance,
      EventManager reminderManager) {
    instance.eventManager = reminderManager;
  }

  /**
   * Writes the given VeltazaDatabase to veltazaDatabase without any check, so any value, null
   * included, is stored as is.
   */
  public static void injectDatabase(NotificationStatusReceiver instance,
      VeltazaDatabase database) {
    instance.veltazaDatabase = database;
  }

  public static void injectOsCalendarManager(NotificationStatusReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectDateUtils(NotificationStatusReceiver instance, AppPreferences dateUtils) {
    instance.spInteractor = dateUtils;
  }

  public static void injectSettingsManager(NotificationStatusReceiver instance,
      UserDataManager settingsManager) {
    instance.userDataManager = settingsManager;
  }
}
