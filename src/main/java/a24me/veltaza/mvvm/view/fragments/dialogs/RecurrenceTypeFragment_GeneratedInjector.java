/*
 * Declares the method the fragment's component implements to inject a RecurrenceTypeFragment's
 * fields.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

public interface RecurrenceTypeFragment_GeneratedInjector {
  void injectRecurrenceTypeFragment(RecurrenceTypeFragment recurrenceTypeFragment);
}
