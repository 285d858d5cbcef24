/*
 * Orders contacts by name using String.compareTo, treating a null name as empty so it sorts first.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.ContactModel

object ContactNameComparator :
    (ContactModel, ContactModel) -> Int {
    override fun invoke(left: ContactModel, right: ContactModel): Int {
        return (left.name ?: "").compareTo(right.name ?: "")
    }
}
