package a24me.veltaza.services;

import a24me.veltaza.room.VeltazaDatabase;
import a24me.veltaza.utils.AppPreferences;
import app.veltaza.managers.EventManager;
import app.veltaza.managers.EventWearSyncManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WatchDataService_MembersInjector implements MembersInjector<WatchDataService> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<VeltazaDatabase> veltazaDatabaseProvider;

  private final Provider<EventWearSyncManager> watchManagerProvider;

  public WatchDataService_MembersInjector(Provider<EventManager> eventManagerProvider, Provider<AppPreferences> settingsProvider, Provider<VeltazaDatabase> veltazaDatabaseProvider, Provider<EventWearSyncManager> watchManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.settingsProvider = settingsProvider;
    this.veltazaDatabaseProvider = veltazaDatabaseProvider;
    this.watchManagerProvider = watchManagerProvider;
  }

  public static MembersInjector<WatchDataService> create(Provider<EventManager> eventManagerProvider, Provider<AppPreferences> settingsProvider, Provider<VeltazaDatabase> veltazaDatabaseProvider, Provider<EventWearSyncManager> watchManagerProvider) {
    return new WatchDataService_MembersInjector(eventManagerProvider, settingsProvider, veltazaDatabaseProvider, watchManagerProvider);
  }

  @Override
  public void injectMembers(WatchDataService instance) {
    injectEventManager(instance, eventManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectVeltazaDatabase(instance, veltazaDatabaseProvider.get());
    injectWatchManager(instance, watchManagerProvider.get());
  }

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
}
