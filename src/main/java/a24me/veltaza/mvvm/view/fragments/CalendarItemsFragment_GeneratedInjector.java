/*
 * Single-method interface used to inject members into a CalendarItemsFragment.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface CalendarItemsFragment_GeneratedInjector {
	void inject(CalendarItemsFragment calendarItemsFragment);
}
