/*
 * Forwards a picked search item to the settings view model as a reminder sound. The cast throws
 * ClassCastException if a different SearchableDataModel subtype arrives.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.ReminderSoundModel
import a24me.veltaza.mvvm.model.SearchableDataModel
import app.ui.callbacks.SelectionCallback

class SettingsFragmentInitClicksClosure12x1(private val fragment: SettingsFragment) : SelectionCallback {
    override fun onSelected(searchableDataModel: SearchableDataModel) {
        fragment.settingsViewModel.selectSound(searchableDataModel as ReminderSoundModel)
    }

    /**
     * These two fixed values are returned to the selection UI unchanged on every call.
     */
    override fun getSelectionMode(): Int {
        return 0
    }

    override fun getInitialSelection(): Int {
        return -1
    }
}
