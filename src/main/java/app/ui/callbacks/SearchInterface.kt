package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import android.view.View
import androidx.lifecycle.LiveData

/** The search screen (SearchVeltazaActivity) as its tabs (EventsTab, GroupsTab) see it. */
interface SearchInterface {
    // Implemented by SearchVeltazaActivity
    fun returnSelectedIds(idList: ArrayList<String>)
    fun getEvents(): LiveData<List<Event24Me>>
    fun getGroups(): LiveData<List<Group>>
    fun getCurrentTabPosition(): Int
    fun updateToolbar(inEditMode: Boolean, navigationIconClickListener: View.OnClickListener, selectedNum: Int)

    /** The request action code the search was opened with (1 = forward). */
    fun searchType(): Int

    // The names the tabs use
    val observableGroups: LiveData<List<Group>>
        get() = getGroups()

    fun setEditMode(inEditMode: Boolean, navigationIconClickListener: View.OnClickListener, selectedNum: Int) =
        updateToolbar(inEditMode, navigationIconClickListener, selectedNum)

    fun forwardGroups(idList: ArrayList<String>) = returnSelectedIds(idList)
}
