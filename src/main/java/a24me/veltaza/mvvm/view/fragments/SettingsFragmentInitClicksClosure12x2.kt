/*
 * Applies the view model's currently selected sound when the sound dialog reports a choice. Free
 * sounds apply at once. Pro sounds apply only if the permission check on the hosting activity
 * returns true.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.checkPermissionOrShowDialog

class SettingsFragmentInitClicksClosure12x2(private val fragment: SettingsFragment) :
    ReminderDialogs.SoundSelectionListener {
    override fun onSoundSelected() {
        // Returns without doing anything when the view model has no selected sound.
        val sound = fragment.settingsViewModel.selectedSound() ?: return
        if (sound.isPro) {
            fragment.soundPermissions.let { permissions ->
                if (fragment.requireActivity().checkPermissionOrShowDialog(
                        permissions,
                        "Reminder Sounds Picker"
                    )
                ) {
                    fragment.settingsViewModel.applySoundResId(sound.resId)
                }
            }
        } else {
            fragment.settingsViewModel.applySoundResId(sound.resId)
        }
    }

}
