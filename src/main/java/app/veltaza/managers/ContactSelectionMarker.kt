/*
 * Enables every contact in the list in place and returns that same list, so it can serve as a
 * mapping step.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.ContactModel

object ContactSelectionMarker : (List<ContactModel>) -> List<ContactModel> {
    override fun invoke(contactModels: List<ContactModel>): List<ContactModel> {
        // now enable all contacts
        for (contact in contactModels) {
            contact.setEnabled(true)
        }
        return contactModels
    }
}
