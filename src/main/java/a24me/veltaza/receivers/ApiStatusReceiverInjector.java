/*
 * Declares the hook that fills an ApiStatusReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface ApiStatusReceiverInjector {
  void inject(ApiStatusReceiver apiStatusReceiver);
}
