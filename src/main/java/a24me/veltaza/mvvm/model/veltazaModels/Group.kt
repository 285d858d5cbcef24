/*
 * Holds one group record and answers questions about its members. Fields tagged with
 * @SerializedName and @Expose map to server JSON keys, and the untagged fields hold device-only
 * state. The Doc constructor copies a server change document, turns its dates into millisecond
 * strings through DataConverterUtils and marks the record SYNCED. The member queries read the
 * participants and pendingParticipants maps, which are keyed by user id, and compare their status
 * and isActive fields against the string codes "1" and "2". isSelected reads and writes the
 * inherited selected flag, and each assignment to unseenEvents sends a property-change
 * notification.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.BusinessInfo
import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.mvvm.model.responses.signupResponse.SyncFields
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class Group: SyncFields {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("_rev")
    @Expose
    var rev: String? = null

    @SerializedName("UserID")
    @Expose
    var userId: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Status")
    @Expose
    var status: String? = null

   @SerializedName("CreationDate")
    @Expose
    var creationDate: String? = null


    @SerializedName("PrivacyMode")
    @Expose
    var privacyMode: String? = null

    @SerializedName("GroupColor")
    @Expose
    var groupColor: String? = null

    @SerializedName("PendingParticipants")
    @Expose
    var pendingParticipants: HashMap<String, PendingParticipant>? = null

    @SerializedName("Participants")
    @Expose
    var participants: HashMap<String, Participant>? = null

    @SerializedName("DeviceChangeID")
    @Expose
    var deviceChangeId: String? = null

    @SerializedName("LastUpdate")
    @Expose
    var lastUpdate: String? = null

    @SerializedName("GroupSettings")
    @Expose
    var groupSettings: GroupSettings? = null

    @SerializedName("Photo")
    @Expose
    var photo: String? = null

    @SerializedName("PrivateLinkPassword")
    @Expose
    var privateLinkPassword: String? = null

    @SerializedName("PrivateLinkUrl")
    @Expose
    var privateLinkUrl: String? = null

    @SerializedName("RegularCalendarId")
    @Expose
    var regularCalendarId: String? = null

    @SerializedName("OwnerID")
    @Expose
    var ownerId: String? = null

    @SerializedName("BusinessInfo")
    @Expose
    var businessInfo: BusinessInfo? = null

    @SerializedName("VerifiedGroupStatus")
    @Expose
    var verifiedStatus: String? = null

    @SerializedName("Version")
    @Expose
    var version: String? = null

    @SerializedName("Type")
    @Expose
    var type: String? = null


    @JvmField
    var localId: Long = 0

    var isMuted: Boolean = false

    @JvmField
    var isBlocked: Boolean = false
    var isInvisible: Boolean = false
    /** The list selection: [selected] of [SyncFields] (the bindable flag). */
    var isSelected: Boolean
        get() = selected
        /**
         * With this JVM name, Java callers use setIsSelected(...), while the getter keeps the
         * default Java name isSelected().
         */
        @JvmName("setIsSelected") set(value) {
            selected = value
        }

    // Call forms callers use.
    @JvmName("getNameCall")
    fun getName(): String? = name
    /**
     * The name property already produces a JVM method getName(), so a Kotlin fun with the same
     * name needs a different JVM name to avoid a declaration clash. Java callers see getNameCall()
     * and the other *Call methods for these functions.
     */
    @JvmName("getVerifiedStatusCall")
    fun getVerifiedStatus(): String? = verifiedStatus
    @JvmName("getIdCall")
    fun getId(): String? = id
    /** [groupColor] under the name callers use. */
    val color: String?
        get() = groupColor
    /**
     * The color property above already produces a JVM getColor(), so this function needs its own
     * JVM name to avoid a clash.
     */
    @JvmName("getColorCall")
    fun getColor(): String? = groupColor
    /**
     * A read-only view of partOfGroup, which stays writable.
     */
    val isPartOfGroup: Boolean
        get() = partOfGroup

    var unseenEvents: Int = 0
        set(value) {
            field = value
            // The notification fires on every assignment, even when the new value equals the old
            // one.
            notifyPropertyChanged(47)
        }


    var partOfGroup: Boolean= false


    var blockedToastMessage: String? = null

    @JvmField
    var localCalendarId: Int = 0

    var ignoreMessage: Boolean = false

    var lastChange: Long = 0

    var lastUpdateMessage: String? = null

    var lastUpdateMessageColor: Int? = null

    var localPhoto: String? = null

    var outOfTier: Boolean = false
    @JvmField
    var archived: Boolean = false

    constructor()

    constructor(doc: Doc) {
        this.id = doc.id
        this.rev = doc.rev
        this.userId = doc.userID
        // If doc.name is null, name becomes null.
        this.name = doc.name?.fullName
        this.status = doc.status
        this.creationDate = DataConverterUtils.toMillisString(doc.creationDate)
        this.privacyMode = doc.privacyMode
        this.groupColor = doc.groupColor
        this.pendingParticipants = doc.pendingParticipants
        // The map is the same object held by doc, so this loop rewrites lastUpdate in place on the
        // doc's PendingParticipant objects as well.
        this.pendingParticipants?.let {
            for (pendingParticipant in it.values) {
                pendingParticipant.lastUpdate = DataConverterUtils.toMillisString(pendingParticipant.lastUpdate)
            }
        }
        this.participants = doc.participants
        this.participants?.let {
            for (participant in it.values) {
                participant.lastUpdate = DataConverterUtils.toMillisString(participant.lastUpdate)
            }
        }
        this.deviceChangeId = doc.deviceChangeID
        this.lastUpdate = DataConverterUtils.toMillisString(doc.lastUpdate)
        this.groupSettings = doc.groupSettings
        this.photo = doc.photo
        // The value is stored as an ordinal, so reordering the SyncStatus enum changes the meaning
        // of values that are already saved.
        this.syncState = AppConstants.SyncStatus.SYNCED.ordinal
        this.privateLinkPassword = doc.privateLinkPassword
        this.privateLinkUrl = doc.privateLinkUrl
        this.regularCalendarId = doc.regularCalendarId
        this.ownerId = doc.ownerID
        this.businessInfo = doc.businessInfo
        this.verifiedStatus = doc.verifiedStatus
        // type and every device-only field keep their defaults, because the constructor never
        // copies them from doc.
        this.version = doc.version
    }

    /**
     * Returns true only when participants contains userId and that entry's status is "2". It
     * returns false when the map is null or the key is absent.
     */
    fun hasInvitedParticipant(userId: String?): Boolean {
        val result = this.participants?.containsKey(userId)
        if (result == true) {
            return this.participants!![userId]!!.status == "2"
        }
        return false
    }

    fun getGroupIconResId(): Int {

        val privacyMode =  this.privacyMode
        // Privacy mode "3" wins before any member count.
        if (privacyMode != null && privacyMode == "3") {
            return R.drawable.ic_pm_linkonly
        }

        // Adds participants and pendingParticipants, counting a null map as 0. For example, 2
        // participants and 1 pending gives 3, so the result is ic_group. One of each gives 2, so
        // the result is ic_user.
        var memberCount = 0

        if (this.participants != null) {
            memberCount = this.participants!!.size
        }
        if (this.pendingParticipants != null) {
            memberCount = memberCount + this.pendingParticipants!!.size
        }

        if (memberCount > 2) {
            return R.drawable.ic_group
        }

        return R.drawable.ic_user
    }

    fun countJoinedParticipants(): Int = getCountJoinedParticipants()

    /**
     * Counts only entries whose status is "2" and whose isActive is "1". A null map gives 0.
     */
    fun getCountJoinedParticipants(): Int {
        var count = 0

        val participants = this.participants

        if (participants != null) {
            for (key in participants!!.keys) {
                val participant = participants[key]
                val status = participant?.status
                val isActive = participant?.isActive
                if (status == "2" && isActive == "1") {
                    count = count + 1
                }
            }
        }

        return count
    }

    fun getParticipantIds(): ArrayList<String> {

        // Returns a fresh copy of the keys, which is empty when the map is null. The order follows
        // HashMap iteration and is unspecified.
        return ArrayList(this.participants?.keys.orEmpty())
    }

    fun getActiveParticipants(): ArrayList<Participant> {

        val activeList = ArrayList<Participant>()

        val participants = this.participants

        if (participants != null) {
            for (key in participants.keys) {
                val participant = participants[key]
                // Writes the map key into userId on every participant, inactive ones included,
                // before the filter runs. The list holds the same objects that are stored in the
                // map.
                participant?.userId = key
                val isActive = participant?.isActive
                if (participant != null && isActive == "1") {
                    activeList.add(participant)
                }
            }
        }


        return activeList
    }

    fun getActivePendingParticipants(): ArrayList<PendingParticipant> {

        val activeList = ArrayList<PendingParticipant>()

        val participants = this.pendingParticipants

        if (participants != null) {
            for (key in participants.keys) {
                val participant = participants[key]
                // Sets each pending entry's id from its map key, inactive entries included, just
                // as getActiveParticipants sets userId.
                participant?.id = key
                val isActive = participant?.isActive
                if (participant != null && isActive == "1") {
                    activeList.add(participant)
                }
            }
        }

        return activeList


    }


    fun getDisplayPhoto(): String? {
        // Prefers localPhoto when isValidString accepts it. Otherwise it falls back to the server
        // photo, which may be null.
        if (localPhoto.isValidString()) {
            return localPhoto
        }
        return photo
    }

    /**
     * Finds the entry whose key is userId and returns whether its isActive is "1". If there is no
     * such key or the map is null, it returns false.
     */
    fun isActiveParticipant(userId: String): Boolean {
        participants?.forEach { (key, participant) ->
            if (key == userId) {
                return participant.isActive == "1"
            }
        }
        return false
    }

    val isAllSettingsEnabled: Boolean
        get() {
            // Returns true only when groupSettings exists and its three allParticipantsCan* flags
            // are all "1".
            if (groupSettings == null) {
                return false
            }
            return if (groupSettings!!.allParticipantsCanAddItems == "1" && (groupSettings!!.allParticipantsCanAddParticipants == "1") && groupSettings!!.allParticipantsCanEditGroupMetadata == "1") {
                true
            } else {
                false
            }
        }

    /**
     * Returns true if any participant's invitedBy equals userId and that participant's isActive is
     * "2". A null userId or a null map returns false.
     */
    fun isInvitedBy(userId: String?): Boolean {
        userId ?: return false
        participants?.forEach { (key, participant) ->
            participant.invitedBy?.let {
                if (participant.isActive == "2" && participant.invitedBy == userId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Looks only at the entry keyed by userId. Note that it compares isActive with "2", whereas
     * hasInvitedParticipant compares status.
     */
    fun isInvited(userId: String?): Boolean {
        userId ?: return false
        participants?.forEach { (key, participant) ->
            if (key == userId) {
                return participant.isActive == "2"
            }
        }
        return false
    }

    /**
     * Concatenates most fields into one string. The photo entry shows the result of
     * getDisplayPhoto(), so it prints localPhoto whenever that value is valid, and localPhoto is
     * also printed on its own.
     */
    override fun toString(): String {
        return "Group{" +
                "localId=" + this.localId +
                "ownerid=" + this.ownerId +
                ", name='" + name + '\'' +
                ", version='" + version + '\''+
                ", outOfTier='" + outOfTier + '\'' +
                ", verified='" + verifiedStatus + '\'' +
                ", BusinessInfo='" + businessInfo + '\'' +
                ", groupColor='" + groupColor + '\'' +
                ", id='" + id + '\'' +
                ", regularCalendarId='" + regularCalendarId + '\'' +
                ", type='" + type + '\'' +
                ", syncState='" + syncState + '\'' +
                ", selected='" + isSelected + '\'' +
                ", archived='" + archived + '\'' +
                ", password='" + privateLinkPassword + '\'' +
                ", link='" + privateLinkUrl + '\'' +
                ", rev='" + rev + '\'' +
                ", localcalendarid='" + localCalendarId + '\''+
                ", userId='" + userId +
                '\'' + ", lastChange=" + lastChange +
                ", lastUpdateMessage='" + lastUpdateMessage + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                ", unseen='" + unseenEvents + '\'' +
                ", status='" + status + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", privacyMode='" + privacyMode + '\'' +
                ", pendingParticipants=" + pendingParticipants +
                ", participants=" + participants +
                ", deviceChangeId='" + deviceChangeId + '\'' +
                ", groupSettings=" + groupSettings +
                ", photo='" + getDisplayPhoto() + '\'' +
                ", localPhoto='" + localPhoto + '\'' +
                '}'
    }
}
