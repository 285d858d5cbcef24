/*
 * Declares the hook that fills a LocalEventSyncReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface LocalEventSyncReceiverInjector {
  void inject(LocalEventSyncReceiver localEventSyncReceiver);
}
