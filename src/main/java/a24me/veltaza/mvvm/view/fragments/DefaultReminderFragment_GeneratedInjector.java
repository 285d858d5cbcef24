/*
 * Single-method interface used to inject members into a DefaultReminderFragment.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface DefaultReminderFragment_GeneratedInjector {
	void inject(DefaultReminderFragment defaultReminderFragment);
}
