/*
 * Declares the one method a component uses to fill a CalendarActivity.
 */
package a24me.veltaza.mvvm.view.activities;

public interface CalendarActivity_GeneratedInjector {
  void inject(CalendarActivity calendarActivity);
}
