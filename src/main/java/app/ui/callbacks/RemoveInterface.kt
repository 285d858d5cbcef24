package app.ui.callbacks

import a24me.veltaza.mvvm.model.ContactModel

/** Adds or removes a chosen contact (GroupAddSubInfoFragment, through its selected-persons adapter). */
interface RemoveInterface {
    /**
     * Both receive the contact taken out of or put into the selection.
     */
    fun onContactRemoved(model: ContactModel)
    fun onContactAdded(contactModel: ContactModel)
}
