/*
 * Declares the hook that fills a ScheduleVeltazaReminderReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface ScheduleVeltazaReminderReceiverInjector {
  void inject(ScheduleVeltazaReminderReceiver scheduleVeltazaReminderReceiver);
}
