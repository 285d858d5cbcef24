package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Status of one participant for one event (Event24Me.participantStatus, keyed by user id,
 * and Event24Me.participantStatusToSync). Type "13" = confirmation requested, "9" = not delivered;
 * status/response "2" accepted, "3" declined, "4" tentative.
 */
class ParticipantStatus() {
    @Expose
    @SerializedName("Type")
    var type: String? = null

    // read through getStatus()/setStatus() as well as response/value by the callers
    @Expose
    @SerializedName("Status")
    private var status: String? = null

    @Expose
    @SerializedName("Timestamp")
    var timestamp: String? = null

    constructor(type: String?, status: String?) : this() {
        this.type = type
        this.status = status
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    val response: String?
        get() = status

    val value: String?
        get() = status

    override fun toString(): String {
        return "ParticipantStatus{" +
                "type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}'
    }
}
