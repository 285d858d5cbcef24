package a24me.veltaza.receivers;

import app.veltaza.managers.GroupManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.room.VeltazaDatabase;

import dagger.MembersInjector;

public final class VeltazaReminderReceiver_MembersInjector implements MembersInjector<VeltazaReminderReceiver> {
  public static void injectReminderManager(VeltazaReminderReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectDatabase(VeltazaReminderReceiver instance, VeltazaDatabase database) {
    instance.database = database;
  }

  public static void injectNotificationHelper(VeltazaReminderReceiver instance,
      GroupManager notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSettingsManager(VeltazaReminderReceiver instance,
      UserDataManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
