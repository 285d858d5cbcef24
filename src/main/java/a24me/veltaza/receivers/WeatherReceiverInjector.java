/*
 * Declares the hook that fills a WeatherReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface WeatherReceiverInjector {
  void inject(WeatherReceiver weatherReceiver);
}
