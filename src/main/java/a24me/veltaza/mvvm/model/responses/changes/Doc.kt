/*
 * Maps one JSON document onto a flat Gson model. Its nullable properties cover account, device,
 * time zone, task, group, participant and contact keys, so one class can take whichever subset a
 * document carries. Gson reads each key named in @SerializedName into the matching property. A
 * property whose key is absent keeps its initializer, which is null for all but thirdPartyIds and
 * timeZoneNameID. The @Expose flags take effect only when the Gson instance is built to honour
 * them, and then they decide which properties are read, written or skipped, while localUid and
 * toString only read the parsed values.
 */
package a24me.veltaza.mvvm.model.responses.changes

import a24me.veltaza.mvvm.model.BusinessInfo
import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.mvvm.model.veltazaModels.GroupSettings
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.model.responses.signupResponse.ActiveProvider
import a24me.veltaza.mvvm.model.responses.signupResponse.DataProvider
import a24me.veltaza.mvvm.model.responses.signupResponse.Device
import a24me.veltaza.mvvm.model.responses.signupResponse.Name
import a24me.veltaza.mvvm.model.responses.signupResponse.UserType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.TimeZone

/**
 * Every property has an initializer, so Kotlin emits a no-argument constructor and Gson runs it
 * before filling fields; that is how the non-null defaults below reach parsed objects. Most
 * properties are val, yet Gson writes them reflectively, so only thirdPartyIds and
 * locationReminders can be reassigned from Kotlin afterwards.
 */
class Doc {
    @Expose
    @SerializedName("_id")
    val id: String? = null

    /**
     * Starts as an empty map, so a document without ThirdPartyIds yields an empty map rather than
     * null; a JSON object under that key replaces it with a map of its string pairs.
     */
    @Expose
    @SerializedName("ThirdPartyIds")
    var thirdPartyIds: HashMap<String, String>? = HashMap()

    @Expose
    @SerializedName("PhoneNumberType")
    val phoneNumberType: String? = null

    @Expose
    @SerializedName("VerifiedGroupStatus")
    val verifiedStatus: String? = null

    /**
     * Filled at construction with the device's default time zone ID, e.g. "America/New_York", and
     * keeps that value whenever the JSON has no TimeZoneNameID key.
     */
    @Expose
    @SerializedName("TimeZoneNameID")
    val timeZoneNameID: String = TimeZone.getDefault().id

    @Expose
    @SerializedName("_rev")
    val rev: String? = null

    @Expose
    @SerializedName("UserType")
    val userType: UserType? = null

    @Expose(serialize = false)
    @SerializedName("AggregatedParticipantsDeliveryStatus")
    val aggregatedDeliveryStatus: String? = null

    @Expose(serialize = false)
    @SerializedName("AggregatedParticipantsConfirmationStatus")
    val aggregatedConfirmationStatus: String? = null

    @Expose
    @SerializedName("Password")
    val password: String? = null

    @Expose
    @SerializedName("SupplementaryGroupsIDs")
    val supplementaryGroupsIDs: ArrayList<String>? = null

    @Expose
    @SerializedName("Devices")
    val devices: ArrayList<Device>? = null

    @Expose
    @SerializedName("DeviceChangeID")
    val deviceChangeID: String? = null

    @Expose
    @SerializedName("Type")
    val type: String? = null

    @Expose
    @SerializedName("FacebookID")
    val facebookID: String? = null

    @Expose
    @SerializedName("AccessToken")
    val accessToken: String? = null

    @Expose
    @SerializedName("TokenExpires")
    val tokenExpires: String? = null

    @Expose(deserialize = false, serialize = false)
    @SerializedName("DataProviders")
    val dataProviders: List<DataProvider>? = null

    @Expose
    @SerializedName("LastUpdate")
    val lastUpdate: String? = null

    @Expose
    @SerializedName("isDeleted")
    val isDeleted: String? = null
    @Expose
    @SerializedName("Email")
    val email: String? = null

    @Expose
    @SerializedName("PhoneNumber")
    val phoneNumber: String? = null

    @Expose
    @SerializedName("LastVisitDate")
    val lastVisitDate: String? = null

    @Expose
    @SerializedName("Newsletters")
    val newsletters: String? = null

    val activeProviders: ArrayList<ActiveProvider>? = null

    @Expose
    @SerializedName("UserID")
    val userID: String? = null

    @Expose
    @SerializedName("TimeZoneOffsetInSecFromGMT")
    val timeZoneOffsetInSecFromGMT: String? = null

    @Expose
    @SerializedName("Locale")
    val locale: String? = null

    @Expose
    @SerializedName("TimeZone")
    val timeZone: String? = null

    @Expose
    @SerializedName("Language")
    val language: String? = null

    /**
     * Parsed as an Int rather than kept as a raw string like most neighbouring fields;
     * reminderSounds is handled the same way.
     */
    @Expose
    @SerializedName("FirstDayOfTheWeek")
    val firstDayOfTheWeek: Int? = null

    val gender: Int? = null

    @Expose
    @SerializedName("ReminderSounds")
    val reminderSounds: Int? = null

    @Expose
    @SerializedName("Text")
    val text: String? = null

    @Expose
    @SerializedName("OpenDate")
    val openDate: String? = null

    @Expose
    @SerializedName("OwnerID")
    val ownerID: String? = null

    @Expose
    @SerializedName("GroupID")
    val groupID: String? = null

    @Expose
    @SerializedName("Status")
    val status: String? = null

    @Expose
    @SerializedName("StartDate")
    val startDate: String? = null

    @Expose
    @SerializedName("EndDate")
    val endDate: String? = null

    /**
     * Kept as the raw JSON string, not a Boolean; toString prints it without quotes, unlike the
     * other string fields.
     */
    @Expose
    @SerializedName("AllDay")
    val allDay: String? = null

    @Expose
    @SerializedName("Priority")
    val priority: String? = null

    @Expose
    @SerializedName("Rank")
    val rank: String? = null

    @Expose
    @SerializedName("TaskType")
    val taskType: String? = null

    /**
     * Typed Any?, so Gson fills it with whatever JSON shape arrives: a String, a Double for any
     * number, a Boolean, a list, or a LinkedTreeMap for an object. Callers must check the runtime
     * type before use.
     */
    @Expose
    @SerializedName("ParentTaskID")
    val parentTaskID: Any? = null

    @Expose
    @SerializedName("ObjectType")
    val objectType: String? = null

    val thirdPartyID: Any? = null

    @Expose
    @SerializedName("Recurrence")
    val recurrence: Recurrence? = null

    @Expose
    @SerializedName("Labels")
    val labels: ArrayList<Label>? = null

    @Expose
    @SerializedName("Reminder")
    val reminder: ArrayList<Reminder>? = null

    @Expose
    @SerializedName("LocationReminders")
    @JvmField
    var locationReminders: ArrayList<LocationReminder>? = null

    @Expose
    @SerializedName("ContactDetails")
    val contactDetails: ContactDetails? = null

    /**
     * A separate key from "Labels" above: "Label" fills this SimpleLabel list while "Labels" fills
     * the Label list, and neither falls back to the other when one is missing.
     */
    @Expose
    @SerializedName("Label")
    val label: ArrayList<SimpleLabel>? = null

    @Expose
    @SerializedName("Notes")
    val notes: ArrayList<Note>? = null

    @Expose
    @SerializedName("Name")
    val name: Name? = null

    @Expose
    @SerializedName("ProfilePicture")
    val profilePicture: String? = null

    @Expose
    @SerializedName("Location")
    val location: Location? = null

    @Expose
    @SerializedName("Color")
    val color: String? = null

    @Expose
    @SerializedName("GroupColor")
    val groupColor: String? = null

    @Expose
    @SerializedName("PrivacyMode")
    val privacyMode: String? = null

    @Expose
    @SerializedName("Products")
    val products: ArrayList<Product>? = null

    @Expose
    @SerializedName("PrivateLinkPassword")
    val privateLinkPassword: String? = null

    @Expose
    @SerializedName("PrivateLinkUrl")
    val privateLinkUrl: String? = null

    /**
     * Gson builds this map and the participants, participantStatus and groupsSettingsHashMap maps
     * below from JSON objects, taking each property name as a key and parsing its value into the
     * declared type. An absent key leaves the map null rather than empty, unlike thirdPartyIds.
     */
    @Expose
    @SerializedName("PendingParticipants")
    val pendingParticipants: HashMap<String, PendingParticipant>? = null

    @Expose
    @SerializedName("Participants")
    val participants: HashMap<String, Participant>? = null

    @Expose
    @SerializedName("GroupSettings")
    val groupSettings: GroupSettings? = null

    @Expose
    @SerializedName("CreationDate")
    val creationDate: String? = null

    @Expose
    @SerializedName("Photo")
    val photo: String? = null
    @Expose
    @SerializedName("ParticipantsStatus")
    val participantStatus: HashMap<String, ParticipantStatus>? = null

    @Expose
    @SerializedName("veltazaActivatedDate")
    val veltazaActivatedDate: String? = null

    @Expose
    @SerializedName("RegularCalendarId")
    val regularCalendarId: String? = null

    /**
     * Also read through the localUid getter below, which returns this value unchanged.
     */
    @Expose
    @SerializedName("local_id")
    val localId: String? = null

    @Expose
    @SerializedName("GroupsSettings")
    val groupsSettingsHashMap: HashMap<String, GroupsSettings>? = null

    @Expose
    @SerializedName("BusinessInfo")
    val businessInfo: BusinessInfo? = null

    @Expose
    @SerializedName("Version")
    val version: String? = null

    @Expose
    @SerializedName("RequestConfirmation")
    val requestConfirm: String? = null

    // the name Event24Me(doc) reads
    val localUid: String? get() = localId

    /**
     * Builds a single-line dump by concatenation. Each '\''.toString() appends a single quote, so
     * string-like fields print quoted and the rest print bare, and a null prints as the text null.
     * For example, id "a1", an empty thirdPartyIds and rev null give Doc{id='a1',
     * thirdPartyIds='{}', … rev='null', …. Some labels differ from the property names:
     * verifiedStatus prints as VerifiedGroupStatus and the aggregated fields as aggregatedDelivery
     * and aggregatedConfirm. Properties such as label, products, privateLinkUrl,
     * locationReminders, localId, version and businessInfo are not listed, so a property appears
     * here only if a line is added for it.
     */
    override fun toString(): String {
        return "Doc{" +
                "id='" + id + '\''.toString() +
                ", thirdPartyIds='" + thirdPartyIds + '\''.toString() +
                ", phoneNumberType='" + phoneNumberType + '\''.toString() +
                ", VerifiedGroupStatus='" + verifiedStatus + '\''.toString() +
                ", timeZoneNameID='" + timeZoneNameID + '\''.toString() +
                ", rev='" + rev + '\''.toString() +
                ", userType=" + userType +
                ", aggregatedDelivery=" + aggregatedDeliveryStatus +
                ", aggregatedConfirm=" + aggregatedConfirmationStatus +
                ", password='" + password + '\''.toString() +
                ", supplementaryGroupsIDs='" + supplementaryGroupsIDs + '\''.toString() +
                ", devices=" + devices +
                ", deviceChangeID='" + deviceChangeID + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", facebookID='" + facebookID + '\''.toString() +
                ", accessToken='" + accessToken + '\''.toString() +
                ", tokenExpires='" + tokenExpires + '\''.toString() +
                ", dataProviders=" + dataProviders +
                ", lastUpdate='" + lastUpdate + '\''.toString() +
                ", isDeleted='" + isDeleted + '\''.toString() +
                ", email='" + email + '\''.toString() +
                ", phoneNumber='" + phoneNumber + '\''.toString() +
                ", lastVisitDate='" + lastVisitDate + '\''.toString() +
                ", newsletters='" + newsletters + '\''.toString() +
                ", activeProviders=" + activeProviders +
                ", userID='" + userID + '\''.toString() +
                ", timeZoneOffsetInSecFromGMT='" + timeZoneOffsetInSecFromGMT + '\''.toString() +
                ", locale='" + locale + '\''.toString() +
                ", timeZone='" + timeZone + '\''.toString() +
                ", language='" + language + '\''.toString() +
                ", firstDayOfTheWeek=" + firstDayOfTheWeek +
                ", gender=" + gender +
                ", reminderSounds=" + reminderSounds +
                ", text='" + text + '\''.toString() +
                ", openDate='" + openDate + '\''.toString() +
                ", ownerID='" + ownerID + '\''.toString() +
                ", groupID='" + groupID + '\''.toString() +
                ", status='" + status + '\''.toString() +
                ", startDate='" + startDate + '\''.toString() +
                ", endDate='" + endDate + '\''.toString() +
                ", allDay=" + allDay +
                ", priority='" + priority + '\''.toString() +
                ", rank='" + rank + '\''.toString() +
                ", taskType='" + taskType + '\''.toString() +
                ", parentTaskID=" + parentTaskID +
                ", objectType='" + objectType + '\''.toString() +
                ", thirdPartyID=" + thirdPartyID +
                ", recurrence=" + recurrence +
                ", labels='" + labels + '\''.toString() +
                ", reminder=" + reminder +
                ", contactDetails='" + contactDetails + '\''.toString() +
                ", notes=" + notes +
                ", name=" + name +
                ", profilePicture='" + profilePicture + '\''.toString() +
                ", location=" + location +
                ", color='" + color + '\''.toString() +
                ", groupColor='" + groupColor + '\''.toString() +
                ", privacyMode='" + privacyMode + '\''.toString() +
                ", pendingParticipants=" + pendingParticipants +
                ", participants=" + participants +
                ", groupSettings=" + groupSettings +
                ", creationDate='" + creationDate + '\''.toString() +
                ", photo='" + photo + '\''.toString() +
                ", participantStatus=" + participantStatus +
                '}'.toString()
    }
}
