/*
 * Handles a loaded contact list. It marks the entry whose serverId equals spInteractor's userId as
 * selected and disabled, then posts the whole list to contactsLD.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.utils.AppLogger

class GroupsViewModelLoadContactsClosure5 constructor() : (List<ContactModel>) -> Unit {
    /**
     * Must be set before invoke, since it supplies logTag, spInteractor and contactsLD.
     */
    lateinit var viewModel: GroupsViewModel

    override fun invoke(p1: List<ContactModel>) {
        onContactsLoaded(p1)
    }

    private fun onContactsLoaded(list: List<ContactModel>) {
        AppLogger.log(viewModel.logTag, "loadContacts: loaded contacts = $list")
        //preselect current user
        list.forEach {
            if (viewModel.spInteractor.userId == it.serverId) {
                it.setSelected(true)
                it.setEnabled(false)
            }
        }
        // postValue may be called off the main thread, and the safe call posts nothing when
        // contactsLD is null.
        viewModel.contactsLD?.postValue(list)
    }
}
