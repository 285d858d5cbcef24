/*
 * Callback pair that reports one ContactModel being selected or removed.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.ContactModel

interface ContactListener {
    fun onContactSelected(contact: ContactModel)
    fun onContactRemoved(contact: ContactModel)
}
