/*
 * Sets a GeofenceBroadcastReceiver's eventManager and locationRemindersManager from two Dagger
 * providers. injectMembers calls get() on each provider and writes the result through a static
 * setter. The setters also work without providers when a caller already holds the objects.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.GeofenceReminderManager;
import app.veltaza.managers.EventManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
  private final Provider<EventManager> reminderManagerProvider;

  /**
   * Supplies the GeofenceReminderManager written to locationRemindersManager.
   */
  private final Provider<GeofenceReminderManager> locationManagerProvider;

  /**
   * Only stores the providers.
   */
  public GeofenceBroadcastReceiver_MembersInjector(Provider<EventManager> reminderManagerProvider, Provider<GeofenceReminderManager> locationManagerProvider) {
    this.reminderManagerProvider = reminderManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<GeofenceBroadcastReceiver> create(Provider<EventManager> reminderManagerProvider, Provider<GeofenceReminderManager> locationManagerProvider) {
    return new GeofenceBroadcastReceiver_MembersInjector(reminderManagerProvider, locationManagerProvider);
  }

  /**
   * EventManager is fetched and written before GeofenceReminderManager; if the second get()
   * throws, eventManager is already set.
   */
  @Override
  public void injectMembers(GeofenceBroadcastReceiver instance) {
    injectReminderManager(instance, reminderManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectReminderManager(GeofenceBroadcastReceiver instance,
      EventManager reminderManager) {
    instance.eventManager = reminderManager;
  }

  public static void injectLocationManager(GeofenceBroadcastReceiver instance,
      GeofenceReminderManager locationManager) {
    instance.locationRemindersManager = locationManager;
  }
}
