package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.UserDataManager;
import a24me.veltaza.room.VeltazaDatabase;

import dagger.MembersInjector;

public final class ScheduleVeltazaReminderReceiver_MembersInjector implements MembersInjector<ScheduleVeltazaReminderReceiver> {
  public static void injectReminderManager(ScheduleVeltazaReminderReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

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
