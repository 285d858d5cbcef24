package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AllPersonsAdapter
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import io.reactivex.Observable

// The members SelectPersonFragment calls by these names.

/** Shows [contacts], filtered by [filterText]. */
internal fun AllPersonsAdapter.setContactsFiltered(contacts: List<ContactModel>, filterText: String) {
    setContacts(contacts)
    filter(filterText)
}

internal fun UserDataViewModel.updateAccount(account: Account): Observable<SyncStatusResponse> =
    updateUserName(account)

/** An empty (not ok) sync answer. */
internal fun SyncStatusResponse(): SyncStatusResponse = SyncStatusResponse(null, null, false)
