/*
 * Declares the method the fragment's component implements to inject a CustomRecurrenceDialog's
 * fields.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

public interface CustomRecurrenceDialog_GeneratedInjector {
  void injectCustomRecurrenceDialog(CustomRecurrenceDialog customRecurrenceDialog);
}
