package app.ui.callbacks

import a24me.veltaza.mvvm.model.SearchableDataModel

/**
 * Host of a selection list (SelectionActivity, the sound picker of SettingsFragment).
 * The hosts name the same calls differently: returnSelectedItem/onSelected, getSelectionType/getSelectionMode.
 */
interface SelectionCallback {
    val defaultResource: Int
        get() = -1

    fun returnSelectedItem(searchableDataModel: SearchableDataModel) = onSelected(searchableDataModel)

    fun onSelected(searchableDataModel: SearchableDataModel) {}

    fun getSelectionType(): Int = getSelectionMode()

    fun getSelectionMode(): Int = -1

    fun getSelectionScope(): Int = getSelectionType()

    fun getInitialSelection(): Int = -1
}
