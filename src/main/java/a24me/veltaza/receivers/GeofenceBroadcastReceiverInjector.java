/*
 * Declares the hook that fills a GeofenceBroadcastReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface GeofenceBroadcastReceiverInjector {
  void inject(GeofenceBroadcastReceiver geofenceBroadcastReceiver);
}
