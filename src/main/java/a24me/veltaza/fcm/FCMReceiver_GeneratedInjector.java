/*
 * Declares the one method a component uses to fill an FCMReceiver's fields.
 */
package a24me.veltaza.fcm;

public interface FCMReceiver_GeneratedInjector {
  void inject(FCMReceiver fCMReceiver);
}
