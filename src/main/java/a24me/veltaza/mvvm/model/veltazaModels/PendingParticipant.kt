package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.mvvm.model.ContactModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An invited, not yet joined member of a group (Group.pendingParticipants, keyed by phone number).
 */
class PendingParticipant() : ParticipantModel() {
    @Expose
    @SerializedName("Position")
    var position: String? = null

    @Expose
    @SerializedName("LastChange")
    var lastChange: String? = null

    @Expose
    @SerializedName("InviterID")
    var inviterId: String? = null

    constructor(
        name: String?,
        position: String?,
        lastChange: String?,
        inviterId: String?,
        email: String?
    ) : this() {
        this.name = name
        this.position = position
        this.lastChange = lastChange
        this.inviterId = inviterId
        this.email = email
    }

    // a pending participant has no account yet (its map key is a phone number)
    override val userId: String?
        get() = null

    // the map key is the phone number
    override var phone: String?
        get() = super.phone ?: id
        set(value) {
            super.phone = value
        }

    // the device contact matched by phone number
    var contact: ContactModel?
        get() = contactModel
        set(value) {
            contactModel = value
        }

    override fun toString(): String {
        return super.toString() + "{position='" + position + "', lastChange='" + lastChange +
                "', inviterId='" + inviterId + "'}"
    }
}
