/*
 * Declares the hook that fills a SnoozeEventReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface SnoozeEventReceiverInjector {
  void inject(SnoozeEventReceiver snoozeEventReceiver);
}
