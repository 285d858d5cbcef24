/*
 * Wraps a user's full list of Label objects together with sync metadata (server _id and _rev,
 * user, last update, device change id) and a local row id. It can be filled from a change-feed
 * Doc, from JSON through Gson names, or from a Parcel. Parceling first delegates to SyncFields and
 * then writes its own fields, and the Parcel constructor reads them back in that same sequence
 * after super(in), so the two must be kept in step. The labels list travels through Parcel's
 * generic list support, which relies on Label being Parcelable.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.mvvm.model.responses.signupResponse.SyncFields
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MasterLabel : SyncFields, Parcelable {

    @SerializedName("local_id")
    @JvmField
    var localId : Long = 0

    @Expose
    @SerializedName("Type")
    @JvmField
    var type: String? = "MasterLabel"
    @Expose
    @SerializedName("UserID")
    private var userId: String? = null
    @Expose
    @SerializedName("LastUpdate")
    private var lastUpdate: String? = null

    @Expose
    @SerializedName("DeviceChangeID")
    private var deviceChangeId: String? = null

    fun getDeviceChangeId(): String? {
        return deviceChangeId
    }

    fun getLabels(): ArrayList<Label>? {
        return labels
    }

    fun getLastUpdate(): String? {
        return lastUpdate
    }

    fun getUserId(): String? {
        return userId
    }

    @Expose
    @SerializedName("Labels")
    @JvmField var labels: ArrayList<Label>? = null

    @Expose
    @SerializedName("_id")
    @JvmField
    var serverId : String? = null

    @Expose
    @SerializedName("_rev")
    @JvmField
    var rev : String? = null

    fun setDeviceChangeId(deviceChangeId: String?) {
        this.deviceChangeId = deviceChangeId
    }

    fun setLabels(labels: ArrayList<Label>?) {
        this.labels = labels
    }

    fun setLastUpdate(lastUpdate: String?) {
        this.lastUpdate = lastUpdate
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return  "MasterLabel("+
                "localId=$localId, type=$type, userId=$userId, lastUpdate=$lastUpdate, deviceChangeId=$deviceChangeId, labels=$labels, serverId=$serverId, rev=$rev)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The SyncFields part goes first, and the Parcel constructor's super(in) call consumes it
        // before reading localId.
        super.writeToParcel(dest, flags)
        dest.writeLong(localId)
        dest.writeString(type)
        dest.writeString(userId)
        dest.writeString(lastUpdate)
        dest.writeString(deviceChangeId)
        // writeList writes each Label through its Parcelable methods; a null list is written as a
        // marker that readArrayList turns back into null.
        dest.writeList(labels)
        dest.writeString(serverId)
        dest.writeString(rev)
    }

    constructor()

    /**
     * Only the sync fields come from the Doc, so localId stays 0 and type keeps its default.
     */
    constructor(doc: Doc) {
        serverId = doc.id
        rev = doc.rev
        labels = doc.labels
        lastUpdate = doc.lastUpdate
        deviceChangeId = doc.deviceChangeID
        userId = doc.userID
    }

    protected constructor(`in`: Parcel) : super(`in`) {
        localId = `in`.readLong()
        type = `in`.readString()
        userId = `in`.readString()
        lastUpdate = `in`.readString()
        deviceChangeId = `in`.readString()
        // Label's class loader lets the generic list reader find Label.CREATOR; the cast cannot be
        // checked at runtime, so its warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        labels = `in`.readArrayList(Label::class.java.classLoader) as ArrayList<Label>?
        serverId = `in`.readString()
        rev = `in`.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterLabel?> = object : Parcelable.Creator<MasterLabel?> {
            override fun createFromParcel(`in`: Parcel): MasterLabel? {
                return MasterLabel(`in`)
            }

            override fun newArray(size: Int): Array<MasterLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
