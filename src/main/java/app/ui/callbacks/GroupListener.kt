/*
 * Callback for a clicked Group, which may be null, and for showing an edit toolbar.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.veltazaModels.Group

interface GroupListener {
    fun onGroupClicked(group: Group?)
    fun setEditToolbarVisible(showEditToolbar: Boolean)
}
