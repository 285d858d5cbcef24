/*
 * Identity mapping that returns the given contact list itself, typed as an Iterable.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.ContactModel

object GroupsViewModelLoadContactsClosure3 : (List<ContactModel>) -> Iterable<ContactModel> {
    override fun invoke(x: List<ContactModel>): Iterable<ContactModel> {
        return x
    }
}
