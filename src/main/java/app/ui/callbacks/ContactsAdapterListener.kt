package app.ui.callbacks

import a24me.veltaza.mvvm.model.ContactModel

/** A contact of the contacts list was selected or deselected (SelectPersonFragment). */
interface ContactsAdapterListener {
    /**
     * Called with the contact whose selection in the list just changed.
     */
    fun onContactSelected(contactModel: ContactModel)
    fun onContactDeselected(contactModel: ContactModel)
}
