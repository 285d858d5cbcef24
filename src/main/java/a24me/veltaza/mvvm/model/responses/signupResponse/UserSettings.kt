/*
 * Holds one user's settings record, which Gson fills from the JSON keys named in the annotations
 * or which is copied field by field from a Doc. It extends SyncFields, whose needSync and
 * syncState appear in toString. Two accessors cover missing data: the week start falls back to 1,
 * and the groups map is created on first read and stored so later callers share it.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.responses.changes.Doc
import android.annotation.SuppressLint
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class UserSettings() : SyncFields() {
	@JvmField
	var localId:Long = 0
	@SerializedName("FirstDayOfTheWeek")
	@Expose
	var firstDayOfTheWeek: Int? = null

	fun getFirstDayOfTheWeekOrDefault():Int?{
		// Both null and 0 map to 1, and any other value passes through, so 3 gives 3 and 0 gives
		// 1; the declared type is nullable, but the result is never null.
		return firstDayOfTheWeek?.let { if(it == 0) 1 else it  } ?: 1
	}

	@SerializedName("LastUpdate")
	@Expose
	var lastUpdate: String? = null

	@SerializedName("Locale")
	@Expose
	var locale: String? = null

	@SerializedName("Gender")
	@Expose
	var gender: Int? = 0

	@SerializedName("TimeZone")
	@Expose
	var timeZone: String? = null

	@SerializedName("Type")
	@Expose
	var type: String? = null

	@SerializedName("Language")
	@Expose
	var language: String? = null

	@SerializedName("UserID")
	@Expose
	var userID: String? = null

	@SerializedName("ReminderSounds")
	@Expose
	var reminderSounds: Int? = null

	@SerializedName("_rev")
	@Expose
	var rev: String? = null

	@SerializedName("_id")
	@Expose
	var id: String? = null

	@SerializedName("DeviceChangeID")
	@Expose
	var deviceChangeID: String? = null

	@SerializedName("GroupsSettings")
	@Expose
	var groupsSettingsHashMap: HashMap<String, GroupsSettings>? = null
	fun getGroupsSettings():HashMap<String, GroupsSettings>{
		// The new empty map is stored in the field, so entries a caller adds to the returned map
		// persist and appear in toString.
		return groupsSettingsHashMap ?: HashMap<String, GroupsSettings>().also { groupsSettingsHashMap = it }
	}

	@SerializedName("TimeZoneOffsetInSecFromGMT")
	@Expose
	var timeZoneOffsetInSecFromGMT: String? = null

	/** When the user last read the groups' items (seconds or millis); later items of others count as unread. */
	var lastReadTime: String? = null



	/**
	 * Copies every mapped field from the Doc. localId and lastReadTime keep their defaults of 0
	 * and null.
	 */
	constructor(doc: Doc) : this() {
		firstDayOfTheWeek = doc.firstDayOfTheWeek
		lastUpdate = doc.lastUpdate
		locale = doc.locale
		gender = doc.gender
		timeZone = doc.timeZone
		type = doc.type
		language = doc.language
		userID = doc.userID
		reminderSounds = doc.reminderSounds
		rev = doc.rev
		id = doc.id
		deviceChangeID = doc.deviceChangeID
		groupsSettingsHashMap = doc.groupsSettingsHashMap
		timeZoneOffsetInSecFromGMT = doc.timeZoneOffsetInSecFromGMT
	}

	override fun toString(): String {
		// Shows firstDayOfTheWeek through the defaulting accessor, so a stored null or 0 prints as
		// 1; lastReadTime is left out.
		return "UserSettings{" +
				"localId=" + localId +
				", firstDayOfTheWeek=" + getFirstDayOfTheWeekOrDefault() +
				", lastUpdate='" + lastUpdate + '\'' +
				", locale='" + locale + '\'' +
				", gender=" + gender +
				", timeZone='" + timeZone + '\'' +
				", type='" + type + '\'' +
				", language='" + language + '\'' +
				", userID='" + userID + '\'' +
				", reminderSounds=" + reminderSounds +
				", rev='" + rev + '\'' +
				", id='" + id + '\'' +
				", deviceChangeID='" + deviceChangeID + '\'' +
				", groupsSettingsHashMap=" + groupsSettingsHashMap +
				", timeZoneOffsetInSecFromGMT='" + timeZoneOffsetInSecFromGMT + '\'' +
				", needSync=" + needSync +
				", syncState=" + syncState +
				'}'
	}

	// the setter the Room DAO implementation calls
	fun setGroupsSettings(groupsSettings: HashMap<String, GroupsSettings>?) {
		// Unlike getGroupsSettings, this accepts null and stores it as is.
		groupsSettingsHashMap = groupsSettings
	}
}
