/*
 * Declares the hook that fills a LocaleReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface LocaleReceiverInjector {
  void inject(LocaleReceiver localeReceiver);
}
