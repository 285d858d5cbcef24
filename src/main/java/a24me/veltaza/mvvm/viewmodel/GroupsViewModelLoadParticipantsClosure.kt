/*
 * Links a group's participants to device contacts and publishes a filtered participant list. It
 * sets each matching participant's contactModel and combines the active and pending participants.
 * Then, on an IO thread, it drops entries without an identifier, puts the current user first and
 * posts the result to allParticipantsLD. The returned observable does not wait for that work.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import io.reactivex.schedulers.Schedulers
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import java.util.Collections

internal class GroupsViewModelLoadParticipantsClosure(
    private val group: Group,
    private val viewModel: GroupsViewModel
) : (List<ContactModel>) -> ObservableSource<out ArrayList<Participant>> {

    override fun invoke(contactModels: List<ContactModel>): ObservableSource<out ArrayList<Participant>> {
        val combinedList = ArrayList<ParticipantModel>()
        // Attach each contact to the first participant it matches.
        contactModels.forEach { cModel ->
            group.getActiveParticipants().find { !TextUtils.isEmpty(cModel.serverId) && cModel.serverId == it.userId }
                ?.let {
                    it.contactModel = cModel
                }
            // Pending participants match on phone instead, under the same empty-value rule.
            group.getActivePendingParticipants().find {
                !TextUtils.isEmpty(cModel.phone) && cModel.phone == it.phone
            }?.let {
                it.contactModel = cModel
            }
        }

        combinedList.addAll(group.getActiveParticipants())
        combinedList.addAll(group.getActivePendingParticipants())

        // Created before subscribing so the callback's non-null assertion finds it set.
        if (viewModel.allParticipantsLD == null) {
            viewModel.allParticipantsLD = MutableLiveData()
        }
        Observable.just(combinedList).flatMap {
            Observable.fromIterable(it)
        }.filter {
            // Drops both a null identifier and the literal text "null".
            it.identifier != null && it.identifier != "null"
        }.toList()
            .subscribeOn(Schedulers.io())
            .subscribe({ filteredList ->
                // Move the current user to the top of the list.
                if (filteredList.size >= 2) {
                    // If no entry has the user's phone, find gives null and indexOf gives -1,
                    // which the check below skips. Example: [A, B, U] becomes [U, B, A], so the
                    // old first entry takes the user's slot.
                    val userIndex = filteredList.indexOf(filteredList.find {
                        it.phone == viewModel.spInteractor.userPhone
                    })
                    if (userIndex != 0 && userIndex > 0) {
                        Collections.swap(filteredList, userIndex, 0)
                    }
                }
                // postValue is used because this runs on an IO thread.
                viewModel.allParticipantsLD!!.postValue(filteredList)
            }, {
                Log.e(viewModel.logTag, "error while filter " + Log.getStackTraceString(it))
            })
        // Returned at once, before the background filtering finishes, and it holds only active
        // participants.
        return Observable.just(ArrayList(group.getActiveParticipants()))
    }
}
