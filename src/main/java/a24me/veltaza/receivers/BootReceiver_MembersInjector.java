/*
 * Fills six fields of a BootReceiver from Dagger providers. The constructor or create stores the
 * providers; injectMembers then calls get() on each in a fixed order and passes the value to a
 * static setter that writes one field. The static setters can also be called alone to set a single
 * field on a receiver without any provider.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.EventManager;
import app.veltaza.managers.OsCalendarManager;
import app.veltaza.managers.UserDataManager;
import app.veltaza.managers.GeofenceReminderManager;
import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<EventManager> reminderManagerProvider;

  private final Provider<VeltazaDatabase> databaseProvider;

  /**
   * Supplies the GeofenceReminderManager that injectLocationManager writes to
   * locationRemindersManager.
   */
  private final Provider<GeofenceReminderManager> locationManagerProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Supplies the AppPreferences that injectDateUtils writes to spInteractor.
   */
  private final Provider<AppPreferences> dateUtilsProvider;

  /**
   * Supplies the UserDataManager that injectSettingsManager writes to reminderScheduler.
   */
  private final Provider<UserDataManager> settingsManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public BootReceiver_MembersInjector(Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<GeofenceReminderManager> locationManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<AppPreferences> dateUtilsProvider, Provider<UserDataManager> settingsManagerProvider) {
    this.reminderManagerProvider = reminderManagerProvider;
    this.databaseProvider = databaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<EventManager> reminderManagerProvider, Provider<VeltazaDatabase> databaseProvider, Provider<GeofenceReminderManager> locationManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider, Provider<AppPreferences> dateUtilsProvider, Provider<UserDataManager> settingsManagerProvider) {
    return new BootReceiver_MembersInjector(reminderManagerProvider, databaseProvider, locationManagerProvider, osCalendarManagerProvider, dateUtilsProvider, settingsManagerProvider);
  }

  /**
   * Each get() runs just before its field is written, so if a provider throws, the fields set
   * earlier stay set and the later ones keep their prior values. A scoped provider returns the
   * same object on each call, while an unscoped one may build a new object for each receiver.
   */
  @Override
  public void injectMembers(BootReceiver instance) {
    injectReminderManager(instance, reminderManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectReminderManager(BootReceiver instance,
      EventManager reminderManager) {
    instance.eventManager = reminderManager;
  }

  public static void injectDatabase(BootReceiver instance, VeltazaDatabase database) {
    instance.veltazaDatabase = database;
  }

  public static void injectLocationManager(BootReceiver instance,
      GeofenceReminderManager locationManager) {
    instance.locationRemindersManager = locationManager;
  }

  public static void injectOsCalendarManager(BootReceiver instance,
      OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }

  public static void injectDateUtils(BootReceiver instance, AppPreferences dateUtils) {
    instance.spInteractor = dateUtils;
  }

  public static void injectSettingsManager(BootReceiver instance,
      UserDataManager settingsManager) {
    instance.reminderScheduler = settingsManager;
  }
}
