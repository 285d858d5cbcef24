/*
 * Fills five fields of a WatchDataService from Dagger providers. The constructor and the static
 * create() only store one provider per dependency, and nothing is fetched until injectMembers
 * runs. injectMembers takes a value from each provider and passes it to the matching static
 * setter. Each setter writes the field straight onto the instance, so those fields must be
 * reachable from this package.
 */
package a24me.veltaza.services;

import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.EventWearSyncManager;
import app.veltaza.managers.OsCalendarManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WatchDataService_MembersInjector implements MembersInjector<WatchDataService> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<VeltazaDatabase> veltazaDatabaseProvider;

  private final Provider<EventWearSyncManager> watchManagerProvider;

  private final Provider<OsCalendarManager> osCalendarManagerProvider;

  /**
   * Providers are stored, not called, so building the injector never builds a dependency.
   */
  public WatchDataService_MembersInjector(Provider<EventManager> eventManagerProvider, Provider<AppPreferences> settingsProvider, Provider<VeltazaDatabase> veltazaDatabaseProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.settingsProvider = settingsProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
    this.watchManagerProvider = watchManagerProvider;
    this.osCalendarManagerProvider = osCalendarManagerProvider;
  }

  public static MembersInjector<WatchDataService> create(Provider<EventManager> eventManagerProvider, Provider<AppPreferences> settingsProvider, Provider<VeltazaDatabase> veltazaDatabaseProvider, Provider<EventWearSyncManager> watchManagerProvider, Provider<OsCalendarManager> osCalendarManagerProvider) {
    return new WatchDataService_MembersInjector(eventManagerProvider, settingsProvider, veltazaDatabaseProvider, watchManagerProvider, osCalendarManagerProvider);
  }

  @Override
  public void injectMembers(WatchDataService instance) {
    // get() runs again on every injection: a scoped binding returns its shared object, while an
    // unscoped one may build a new instance each time. The five assignments do not depend on each
    // other, so their order only decides which provider is asked first.
    injectEventManager(instance, eventManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectVeltazaDatabase(instance, veltazaDatabaseProvider.get());
    injectWatchManager(instance, watchManagerProvider.get());
    injectOsCalendarManager(instance, osCalendarManagerProvider.get());
  }

  /**
   * Each setter can also be called on its own to assign one field; none checks for null, so a null
   * argument leaves the field null.
   */
  public static void injectEventManager(WatchDataService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectSettings(WatchDataService instance, AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectVeltazaDatabase(WatchDataService instance, VeltazaDatabase veltazaDatabase) {
    instance.veltazaDatabase = veltazaDatabase;
  }

  public static void injectWatchManager(WatchDataService instance, EventWearSyncManager watchManager) {
    instance.watchManager = watchManager;
  }

  public static void injectOsCalendarManager(WatchDataService instance, OsCalendarManager osCalendarManager) {
    instance.osCalendarManager = osCalendarManager;
  }
}
