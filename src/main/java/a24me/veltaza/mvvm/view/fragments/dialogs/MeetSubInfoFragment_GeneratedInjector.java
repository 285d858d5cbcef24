/*
 * Declares the method the fragment's component implements to inject a MeetSubInfoFragment's
 * fields.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs;

public interface MeetSubInfoFragment_GeneratedInjector {
  void injectMeetSubInfoFragment(MeetSubInfoFragment meetSubInfoFragment);
}
