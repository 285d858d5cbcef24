package app.ui.callbacks

import android.view.View

/** The add-group screen (AddGroupActivity) as its step fragments (GroupAddSubInfoFragment, ShareByFragment) see it. */
interface GroupAddInterface {
    // Implemented by AddGroupActivity
    fun onGroupNameSet(groupName: String)
    fun setNextButtonText(s: String)
    fun disableNextButton()
    fun enableNextButton()
    fun refreshNextButton()
    fun showChooser(view: View)

    // The names the fragments use
    fun onGroupNameChanged(groupName: String) = onGroupNameSet(groupName)
    fun onGroupChanged() = refreshNextButton()
    fun updateNavigation() = refreshNextButton()
    fun disableNavigation() = disableNextButton()
    fun setButtonText(s: String) = setNextButtonText(s)
}
