/*
 * Declares the method the dialog's component implements to inject a TimePickDialog's fields.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

public interface TimePickDialog_GeneratedInjector {
  void injectTimePickDialog(TimePickDialog timePickDialog);
}
