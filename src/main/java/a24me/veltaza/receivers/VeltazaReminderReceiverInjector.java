/*
 * Declares the hook that fills a VeltazaReminderReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface VeltazaReminderReceiverInjector {
  void inject(VeltazaReminderReceiver veltazaReminderReceiver);
}
