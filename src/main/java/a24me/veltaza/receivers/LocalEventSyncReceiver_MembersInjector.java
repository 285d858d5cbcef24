package a24me.veltaza.receivers;

import app.veltaza.managers.WidgetUpdater;

import dagger.MembersInjector;

public final class LocalEventSyncReceiver_MembersInjector implements MembersInjector<LocalEventSyncReceiver> {
  public static void injectPreferenceManager(LocalEventSyncReceiver instance,
      WidgetUpdater syncManager) {
    instance.syncManager = syncManager;
  }
}
