/*
 * Writes one WidgetUpdater from a Dagger provider into LocalEventSyncReceiver.syncManager, through
 * injectMembers or the static injectPreferenceManager.
 */
package a24me.veltaza.receivers;

import app.veltaza.managers.WidgetUpdater;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalEventSyncReceiver_MembersInjector implements MembersInjector<LocalEventSyncReceiver> {
  /**
   * Supplies the WidgetUpdater that injectPreferenceManager writes to syncManager.
   */
  private final Provider<WidgetUpdater> syncManagerProvider;

  public LocalEventSyncReceiver_MembersInjector(Provider<WidgetUpdater> syncManagerProvider) {
    this.syncManagerProvider = syncManagerProvider;
  }

  public static MembersInjector<LocalEventSyncReceiver> create(Provider<WidgetUpdater> syncManagerProvider) {
    return new LocalEventSyncReceiver_MembersInjector(syncManagerProvider);
  }

  /**
   * Calls get() on every injection, so each receiver gets whatever the provider returns at that
   * moment.
   */
  @Override
  public void injectMembers(LocalEventSyncReceiver instance) {
    injectPreferenceManager(instance, syncManagerProvider.get());
  }

  public static void injectPreferenceManager(LocalEventSyncReceiver instance,
      WidgetUpdater syncManager) {
    instance.syncManager = syncManager;
  }
}
