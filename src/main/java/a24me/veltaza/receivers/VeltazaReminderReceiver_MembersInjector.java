/*
 * Fills four fields of a VeltazaReminderReceiver: eventManager, veltazaDatabase, groupsManager and
 * userDataManager. The providers are kept from construction. injectMembers calls get() on each in
 * that order and hands the value to a static setter that writes one field. The setters can also be
 * called alone.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.GroupManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.room.VeltazaDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VeltazaReminderReceiver_MembersInjector implements MembersInjector<VeltazaReminderReceiver> {
  private final Provider<EventManager> reminderManagerProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  /**
   * Supplies the GroupManager written to groupsManager.
   */
  private final Provider<GroupManager> notificationHelperProvider;

  /**
   * Supplies the UserDataManager written to userDataManager.
   */
  private final Provider<UserDataManager> settingsManagerProvider;

  /**
   * Stores the providers only; nothing is resolved yet.
   */
  public VeltazaReminderReceiver_MembersInjector(Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<GroupManager> notificationHelperProvider, Provider<UserDataManager> settingsManagerProvider) {
    this.reminderManagerProvider = reminderManagerProvider;
    this.databaseProvider = databaseProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<VeltazaReminderReceiver> create(Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<GroupManager> notificationHelperProvider, Provider<UserDataManager> settingsManagerProvider) {
    return new VeltazaReminderReceiver_MembersInjector(reminderManagerProvider, databaseProvider, notificationHelperProvider, settingsManagerProvider);
  }

  /**
   * A provider that throws stops the sequence, so the fields after it keep their previous values;
   * repeated calls overwrite all four fields.
   */
  @Override
  public void injectMembers(VeltazaReminderReceiver instance) {
    injectReminderManager(instance, reminderManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectReminderManager(VeltazaReminderReceiver instance,
      EventManager reminderManager) {
    instance.eventManager = reminderManager;
  }

  /**
   * Stores the given VeltazaDatabase as is, null included.
   */
  public static void injectDatabase(VeltazaReminderReceiver instance, VeltazaDatabase database) {
    instance.veltazaDatabase = database;
  }

  public static void injectNotificationHelper(VeltazaReminderReceiver instance,
      GroupManager notificationHelper) {
    instance.groupsManager = notificationHelper;
  }

  public static void injectSettingsManager(VeltazaReminderReceiver instance,
      UserDataManager settingsManager) {
    instance.userDataManager = settingsManager;
  }
}
