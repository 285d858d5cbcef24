package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.mvvm.model.ContactModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Common base of a group member: a joined [Participant] (Group.participants, keyed by user id)
 * or an invited [PendingParticipant] (Group.pendingParticipants, keyed by phone number).
 * The participant adapters hold mixed lists of both.
 */
abstract class ParticipantModel {
    // key of this entry in the group's map; set by Group.getActiveParticipants/getActivePendingParticipants
    var id: String? = null

    // user (account) id; only a joined Participant has one, see overrides
    open val userId: String?
        get() = id

    @Expose
    @SerializedName("Name")
    var name: String? = null
        get() = if (!field.isNullOrEmpty() && field != "null") field else contactName()

    @Expose
    @SerializedName("PhoneNumber")
    open var phone: String? = null

    @Expose
    @SerializedName("Email")
    var email: String? = null

    @Expose
    @SerializedName("Photo")
    var photo: String? = null

    @Expose
    @SerializedName("Status")
    var status: String? = null

    // "1" = active
    @Expose
    @SerializedName("Active")
    var isActive: String? = null

    @Expose
    @SerializedName("LastUpdate")
    var lastUpdate: String? = null

    // the device contact matched to this participant (GroupsViewModelLoadParticipantsClosure); not stored
    @Transient
    var contactModel: ContactModel? = null

    /** phone number to show: the matched contact's number, else the participant's own */
    open val phoneNumber: String?
        get() {
            val contactPhone = contactModel?.phone
            return if (!contactPhone.isNullOrEmpty()) contactPhone else phone
        }

    /** photo to show: the participant's own photo, else the matched contact's (server, then local) */
    open val photoUrl: String?
        get() {
            if (isValid(photo)) return photo
            val contact = contactModel ?: return null
            return if (isValid(contact.photoServer)) contact.photoServer
            else if (isValid(contact.photoPath)) contact.photoPath
            else null
        }

    /** key of this entry in the group's Participants/PendingParticipants map */
    open val key: String?
        get() = id

    open val identifier: String?
        get() = id

    private fun contactName(): String? {
        val contact = contactModel ?: return null
        if (isValid(contact.name)) return contact.name
        if (isValid(contact.fullNameFromServer)) return contact.fullNameFromServer
        return null
    }

    private fun isValid(value: String?): Boolean {
        return !value.isNullOrEmpty() && value != "null"
    }

    override fun toString(): String {
        return javaClass.simpleName + "{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", photo='" + photo + '\'' +
                ", status='" + status + '\'' +
                ", isActive='" + isActive + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                '}'
    }
}
