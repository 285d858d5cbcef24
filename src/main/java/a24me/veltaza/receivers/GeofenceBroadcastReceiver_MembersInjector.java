package a24me.veltaza.receivers;

import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.EventManager;

import dagger.MembersInjector;

public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
  public static void injectReminderManager(GeofenceBroadcastReceiver instance,
      EventManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectLocationManager(GeofenceBroadcastReceiver instance,
      GeofenceReminderManager locationManager) {
    instance.locationManager = locationManager;
  }
}
