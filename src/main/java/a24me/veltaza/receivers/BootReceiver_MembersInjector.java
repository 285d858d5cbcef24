package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.GeofenceReminderManager;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;

import dagger.MembersInjector;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  public static void injectReminderManager(BootReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectDatabase(BootReceiver instance, VeltazaDatabase database) {
    instance.database = database;
  }

  public static void injectLocationManager(BootReceiver instance,
      GeofenceReminderManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectOsCalendarManager(BootReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectDateUtils(BootReceiver instance, AppPreferences dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectSettingsManager(BootReceiver instance,
      UserDataManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
