/*
 * Declares one inject method that receives a SettingsFragment instance.
 */
package a24me.veltaza.mvvm.view.fragments;

public interface SettingsFragment_GeneratedInjector {
  void inject(SettingsFragment settingsFragment);
}
