/*
 * Declares the hook that fills a BootReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface BootReceiverInjector {
  void inject(BootReceiver bootReceiver);
}
