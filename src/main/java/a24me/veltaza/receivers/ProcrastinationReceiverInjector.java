/*
 * Declares the hook that fills a ProcrastinationReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface ProcrastinationReceiverInjector {
  void inject(ProcrastinationReceiver procrastinationReceiver);
}
