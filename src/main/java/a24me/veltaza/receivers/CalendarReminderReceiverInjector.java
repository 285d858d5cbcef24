/*
 * Declares the hook that fills a CalendarReminderReceiver's injected fields.
 */
package a24me.veltaza.receivers;

public interface CalendarReminderReceiverInjector {
  void inject(CalendarReminderReceiver calendarReminderReceiver);
}
