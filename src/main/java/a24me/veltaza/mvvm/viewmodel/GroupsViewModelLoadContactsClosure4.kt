/*
 * Compares contacts by primaryName and treats a null name as "", so nameless contacts sort before
 * named ones.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.ContactModel

object GroupsViewModelLoadContactsClosure4 : (ContactModel, ContactModel) -> Int {
    override fun invoke(a: ContactModel, b: ContactModel): Int {
        return (a.primaryName ?: "").compareTo(b.primaryName ?: "")
    }
}
