/*
 * Keeps the contacts picked on a selection screen and turns them into pending participant records
 * keyed by phone number.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SelectPersonViewModel(application: Application) : AndroidViewModel(application) {

    val selectedContactModels = mutableListOf<ContactModel>()

    /**
     * Contacts with a null phone are skipped, and a repeated phone keeps the last contact. Every
     * entry gets position "1", the given inviter id and the current time in milliseconds as a
     * string.
     */
    fun buildPendingParticipants(userId: String): HashMap<String, PendingParticipant> {
        val pendingParticipants = hashMapOf<String, PendingParticipant>()
        selectedContactModels.forEach {
            it.phone?.let { phone ->
                pendingParticipants[phone] =
                    PendingParticipant(
                        name = it.name,
                        position = "1",
                        lastChange = System.currentTimeMillis().toString(),
                        inviterId = userId,
                        email = it.email
                    )
            }
        }
        return pendingParticipants
    }
}
