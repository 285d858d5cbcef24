package a24me.veltaza.receivers;

import app.veltaza.managers.BadgeManager;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import dagger.MembersInjector;

public final class NotificationStatusReceiver_MembersInjector implements MembersInjector<NotificationStatusReceiver> {
  public static void injectNotificationManager(NotificationStatusReceiver instance,
      BadgeManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectReminderManager(NotificationStatusReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectDatabase(NotificationStatusReceiver instance,
      VeltazaDatabase database) {
    instance.database = database;
  }

  public static void injectOsCalendarManager(NotificationStatusReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectDateUtils(NotificationStatusReceiver instance, AppPreferences dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectSettingsManager(NotificationStatusReceiver instance,
      UserDataManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
