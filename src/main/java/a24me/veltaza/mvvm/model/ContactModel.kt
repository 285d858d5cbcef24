/*
 * Represents a contact built from a participant, a server profile, an event attendee, a bare email
 * or another contact, and exposes the display texts that search lists read. updateFromOsContact
 * and updateFromProfile merge values from a newer source into an existing instance and return true
 * when any field was changed. Equality uses email when both sides have one and phone otherwise,
 * which is why hashCode is constant. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.responses.ProfilesResponse
import a24me.veltaza.utils.isEmptyOrNullString
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class ContactModel : SearchableDataModel {
    @JvmField
    var localId: Long = 0

    var lastUpdateFromServer: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var photoPath: String? = null
    @JvmField
    var photoServer: String? = null
    @JvmField
    var phone: String? = null

    @JvmField
    var osId: String? = null
    var serverId: String? = null

    /** The 24me account id of the contact. */
    fun getUserId(): String? = serverId

    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var nickName: String? = null
    var fullNameFromServer: String? = null
    var source: String? = null
    var phoneNumbers: ArrayList<String>? = null
    var emails: ArrayList<String>? = null
    var postalAddress: String? = null

    @JvmField
    var type: Int = 0
    var doNotChangeType: Boolean = false

    override val hintText: String? = ""
    /**
     * Falls back to email only when primaryName is empty by isEmptyOrNullString; since primaryName
     * already falls back to phone, this happens when name is unusable and phone is empty too.
     */
    override val primaryText: String?
        get() = if (this.primaryName.isEmptyOrNullString()) this.email else this.primaryName

    /**
     * Prefers the server photo unless it is empty or the literal text "null", and otherwise uses
     * the local photoPath.
     */
    override val secondaryText: String?
        get() = if (!TextUtils.isEmpty(photoServer) && photoServer != "null") photoServer else photoPath

    override val tertiaryText: String?
        get() = this.email


    /**
     * Uses phone whenever name is null, empty or contains "null" anywhere, e.g. a name of "Ann
     * null" yields the phone.
     */
    val primaryName: String?
        get() = if (!name.isNullOrEmpty() && !name?.contains("null")!!) name else phone

    constructor()

    /**
     * Sets no email, so equals for such a contact compares by phone.
     */
    constructor(p: Participant) {
        name = p.name
        phone = p.phone
    }

    /**
     * Leaves name and email null, so primaryName shows the phone and equals compares by phone; the
     * profile photo is stored in photoPath here, whereas updateFromProfile writes it to
     * photoServer.
     */
    constructor(profileResp: ProfilesResponse) {
        serverId = profileResp.accountId
        fullNameFromServer = profileResp.fullName
        lastUpdateFromServer = profileResp.lastUpdate
        phone = profileResp.phoneNumber
        photoPath = profileResp.photo
    }

    constructor(name: String?, email: String?, photo: String?) {
        this.name = name
        this.email = email
        this.photoPath = photo
    }

    /**
     * Uses the email as the name as well, so primaryName shows the address.
     */
    constructor(email: String) {
        this.email = email
        name = email
    }

    constructor(eventAttendee: EventAttendee) {
        name = eventAttendee.aName
        email = eventAttendee.aEmail
    }

    /**
     * Two non-empty emails decide alone, so contacts with the same phone but different emails are
     * unequal; otherwise both phones must be non-null and equal, and a non-ContactModel argument
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        val that = other as? ContactModel
        return if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(that?.email)) that?.email == email
        else that?.phone != null && phone != null && that.phone == phone
    }

    override fun hashCode(): Int {
        return 0 // equals matches by email or, where an email is empty, by phone: only a constant agrees with both
    }

    /**
     * osId, email and name are copied only when the source value is non-null and different, so a
     * null in the source never clears them.
     */
    fun updateFromOsContact(osContact: ContactModel): Boolean {
        var isUpdated = false
        if (osContact.osId != null && osContact.osId != osId) {
            osId = osContact.osId
            isUpdated = true
        }
        if (osContact.email != null && osContact.email != email) {
            email = osContact.email
            isUpdated = true
        }
        if (osContact.name != null && osContact.name != name) {
            name = osContact.name
            isUpdated = true
        }
        // photoPath is replaced whenever it does not match a non-null source photo, so a null
        // source photo clears it and counts as an update, e.g. both null still returns true.
        if (osContact.photoPath != null && osContact.photoPath == photoPath) {
            //do nothing
        } else {
            photoPath = if (osContact.photoPath != null) osContact.photoPath else null
            isUpdated = true
        }
        return isUpdated
    }

    fun updateFromProfile(profilesResponse: ProfilesResponse): Boolean {
        var isUpdated = false
        // Turns a source of "Os" into "Veltaza" on each profile merge without setting isUpdated.
        if (null != source && source == "Os") {
            source = "Veltaza"
        }
        // accountId is copied even when null, unlike fullName below, which a null value never
        // overwrites.
        if (profilesResponse.accountId != serverId) {
            serverId = profilesResponse.accountId
            isUpdated = true
        }
        if (profilesResponse.fullName != null && profilesResponse.fullName != fullNameFromServer) {
            fullNameFromServer = profilesResponse.fullName
            isUpdated = true
        }
        // Same rule as the OS photo: a null profile photo clears photoServer and makes the method
        // return true.
        if (profilesResponse.photo != null && profilesResponse.photo == photoServer) {
            //do nothing
        } else {
            photoServer = if (profilesResponse.photo != null) profilesResponse.photo else null
            isUpdated = true
        }
        return isUpdated
    }

    override fun toString(): String {
        return "ContactModel{" +
                "localId=" + localId +
                ", name='" + name + '\''.toString() +
                ", email='" + email + '\''.toString() +
                ", photoPath='" + photoPath + '\''.toString() +
                ", photoServer='" + photoServer + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", osId='" + osId + '\''.toString() +
                ", serverId='" + serverId + '\''.toString() +
                ", firstName='" + firstName + '\''.toString() +
                ", middleName='" + middleName + '\''.toString() +
                ", lastName='" + lastName + '\''.toString() +
                ", nickName='" + nickName + '\''.toString() +
                ", fullNameFromServer='" + fullNameFromServer + '\''.toString() +
                ", source='" + source + '\''.toString() +
                ", phoneNumbers=" + phoneNumbers +
                ", emails=" + emails +
                ", postalAddress='" + postalAddress + '\''.toString() +
                ", lastUpdateFromServer='" + lastUpdateFromServer + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constructor below reads the fields back in this exact order; doNotChangeType travels as
     * one byte, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.localId)
        dest.writeString(this.name)
        dest.writeString(this.email)
        dest.writeString(this.photoPath)
        dest.writeString(this.photoServer)
        dest.writeString(this.phone)
        dest.writeString(this.osId)
        dest.writeString(this.serverId)
        dest.writeString(this.firstName)
        dest.writeString(this.middleName)
        dest.writeString(this.lastName)
        dest.writeString(this.nickName)
        dest.writeString(this.fullNameFromServer)
        dest.writeString(this.source)
        dest.writeStringList(this.phoneNumbers)
        dest.writeStringList(this.emails)
        dest.writeString(this.postalAddress)
        dest.writeString(this.lastUpdateFromServer)
        dest.writeInt(this.type)
        dest.writeByte((if (this.doNotChangeType) 1.toByte() else 0.toByte()))
    }

    /**
     * Reads in writeToParcel's order; phoneNumbers and emails are rebuilt as new lists, or null
     * when null was written.
     */
    private constructor(`in`: Parcel) {
        this.localId = `in`.readLong()
        this.name = `in`.readString()
        this.email = `in`.readString()
        this.photoPath = `in`.readString()
        this.photoServer = `in`.readString()
        this.phone = `in`.readString()
        this.osId = `in`.readString()
        this.serverId = `in`.readString()
        this.firstName = `in`.readString()
        this.middleName = `in`.readString()
        this.lastName = `in`.readString()
        this.nickName = `in`.readString()
        this.fullNameFromServer = `in`.readString()
        this.source = `in`.readString()
        this.phoneNumbers = `in`.createStringArrayList()
        this.emails = `in`.createStringArrayList()
        this.postalAddress = `in`.readString()
        this.lastUpdateFromServer = `in`.readString()
        this.type = `in`.readInt()
        this.doNotChangeType = `in`.readByte().toInt() != 0
    }

    /**
     * Lets Android rebuild ContactModel instances from a Parcel through the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
