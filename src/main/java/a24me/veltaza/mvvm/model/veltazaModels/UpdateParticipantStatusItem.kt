/*
 * Gson-mapped payload that ties an event (JSON key "_id") to a device change id and a participant
 * status. All three fields are nullable and start as null.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateParticipantStatusItem {
    @SerializedName("_id")
    @Expose
    var eventId: String? = null

    @SerializedName("DeviceChangeID")
    @Expose
    var deviceChangeID: String? = null

    @SerializedName("ParticipantsStatus")
    @Expose
    var participantStatus: ParticipantStatus? = null


    /**
     * Builds the string from eventId, in quotes, and participantStatus, through that object's own
     * toString; deviceChangeID is not part of the output.
     */
    override fun toString(): String {
        return "UpdateParticipantStatusItem{" +
                "eventId='" + eventId + '\'' +
                ", participantStatus=" + participantStatus +
                '}'
    }
}
