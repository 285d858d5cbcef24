/*
 * Declares the hook Hilt_MonthEventsWidgetService casts its component to for injection.
 */
package a24me.veltaza.mvvm.view.widgets.month;

public interface MonthEventsWidgetService_GeneratedInjector {
  void injectMonthEventsWidgetService(MonthEventsWidgetService monthEventsWidgetService);
}
