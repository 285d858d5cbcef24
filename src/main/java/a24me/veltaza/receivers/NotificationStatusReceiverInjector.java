/*
 * Declares the hook that fills a NotificationStatusReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface NotificationStatusReceiverInjector {
  void inject(NotificationStatusReceiver notificationStatusReceiver);
}
