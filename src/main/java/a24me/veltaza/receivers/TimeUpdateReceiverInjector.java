/*
 * Declares the hook that fills a TimeUpdateReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface TimeUpdateReceiverInjector {
  void inject(TimeUpdateReceiver timeUpdateReceiver);
}
