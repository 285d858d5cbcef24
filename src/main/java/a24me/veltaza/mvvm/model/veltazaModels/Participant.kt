package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A joined member of a group (Group.participants / Doc.participants, keyed by user id).
 * Status "2" = invited, isActive "1" = active member.
 */
class Participant() : ParticipantModel() {
    // the map key; Group.getActiveParticipants() writes it back
    override var userId: String?
        get() = id
        set(value) {
            id = value
        }

    @Expose
    @SerializedName("InvitedBy")
    var invitedBy: String? = null

    // member colour in the group, hex string (see ColorManager)
    @Expose
    @SerializedName("Color")
    var color: String? = null

    /** a pending (invited) participant turned into a participant entry */
    constructor(pendingParticipant: PendingParticipant) : this() {
        name = pendingParticipant.name
        phone = pendingParticipant.phone
        email = pendingParticipant.email
        photo = pendingParticipant.photo
        status = pendingParticipant.status
        isActive = pendingParticipant.isActive
        lastUpdate = pendingParticipant.lastUpdate
        invitedBy = pendingParticipant.inviterId
        contactModel = pendingParticipant.contactModel
    }

    override fun toString(): String {
        return super.toString() + "{invitedBy='" + invitedBy + "', color='" + color + "'}"
    }
}
