/*
 * Contract for a view with multi-selection: it exposes the selected events and groups as LiveData,
 * reports the selected count, switches edit mode, and removes items by id.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import android.view.View
import androidx.lifecycle.LiveData

interface MultiSelectView {

    /**
     * Ids may be null, as the element type allows.
     */
    fun removeItems(idList: ArrayList<String?>)

    fun getSelectedEvents(): LiveData<List<Event24Me>>

    fun setEditMode(editMode: Boolean, onNavigationClick: View.OnClickListener, selectedNum: Int)

    fun getSelectedCount(): Int

    fun getGroups(): LiveData<List<Group>>
}
