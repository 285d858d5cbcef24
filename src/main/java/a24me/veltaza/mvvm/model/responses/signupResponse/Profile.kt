/*
 * Models a user profile that Gson reads from JSON or that is copied field by field from a changes
 * Doc. It also carries the sync flags it inherits from SyncFields. localId starts at 0 and is not
 * mapped to any JSON key.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.utils.DataConverterUtils

import android.annotation.SuppressLint

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile is Parcelable through SyncFields but declares no CREATOR of its own; the annotation
 * silences Lint's check for that.
 */
@SuppressLint("ParcelCreator")
open class Profile : SyncFields {
    @JvmField
    var localId: Long = 0

    @SerializedName("UserID")
    @Expose
    var userID: String? = null
    var activeProviders: List<ActiveProvider>? = null

    @SerializedName("DataProviders")
    @Expose
    var dataProviders: List<DataProvider>? = null

    @SerializedName("Notifications")
    @Expose
    var notifications: String? = null

    @SerializedName("Newsletters")
    @Expose
    var newsletters: String? = null

    @SerializedName("Facebook")
    @Expose
    var facebook: String? = null

    @SerializedName("Type")
    @Expose
    var type: String? = null

    @SerializedName("LastUpdate")
    @Expose
    var lastUpdate: String? = null

    @SerializedName("DeviceChangeID")
    @Expose
    var deviceChangeID: String? = null

    @SerializedName("isDeleted")
    @Expose
    var deleted: String? = null

    @SerializedName("ProfilePicture")
    @Expose
    var profilePicture: String? = null

    @SerializedName("_id")
    @Expose
    var docId: String? = null

    @SerializedName("LastVisitDate")
    @Expose
    var lastVisitDate: String? = null

    constructor()

    /**
     * notifications and facebook are not copied from the Doc and stay null, and localId stays 0.
     */
    constructor(doc: Doc) {
        userID = doc.userID
        activeProviders = doc.activeProviders
        dataProviders = doc.dataProviders
        newsletters = doc.newsletters
        type = doc.type
        lastUpdate = doc.lastUpdate
        deviceChangeID = doc.deviceChangeID
        deleted = doc.isDeleted
        profilePicture = doc.profilePicture
        docId = doc.id
        // When the Doc has no LastVisitDate, the current epoch milliseconds are turned into text
        // and passed to DataConverterUtils.toSecondsString, and that result is stored instead.
        lastVisitDate = doc.lastVisitDate ?: DataConverterUtils.toSecondsString("" + System.currentTimeMillis())
    }

    /**
     * Prints needSync from SyncFields but not syncState or selected, leaves out facebook, and
     * labels deleted as isDeleted and lastVisitDate as lastVisit.
     */
    override fun toString(): String {
        return "Profile{" +
                "localId=" + localId +
                ", userID='" + userID + '\''.toString() +
                ", needSync='" + needSync + '\''.toString() +
                ", activeProviders=" + activeProviders +
                ", dataProviders=" + dataProviders +
                ", notifications='" + notifications + '\''.toString() +
                ", newsletters='" + newsletters + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", lastUpdate='" + lastUpdate + '\''.toString() +
                ", deviceChangeID='" + deviceChangeID + '\''.toString() +
                ", isDeleted='" + deleted + '\''.toString() +
                ", profilePicture='" + profilePicture + '\''.toString() +
                ", docId='" + docId + '\''.toString() +
                ", lastVisit='" + lastVisitDate + '\''.toString() +
                '}'.toString()
    }
}
