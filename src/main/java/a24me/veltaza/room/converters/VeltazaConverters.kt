/*
 * Converts model objects to and from JSON text for storage, using one shared Gson instance and a
 * set of prebuilt generic types, plus two helpers that join and split comma-separated strings.
 * Each parse method first checks its input with StringUtils.isEmptyText and then returns a fixed
 * result for that case (null, an empty map or a default object) before calling Gson. Some parsers
 * catch any failure, report the raw input to Crashlytics and return null or an empty value. Others
 * let Gson's exception reach the caller. Serializers differ on null input: most return "", some
 * return null, and two pass the null to Gson.
 */
package a24me.veltaza.room.converters

import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.mvvm.model.veltazaModels.Exclusion
import a24me.veltaza.mvvm.model.veltazaModels.GroupsSettings
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.model.responses.signupResponse.ActiveProvider
import a24me.veltaza.mvvm.model.responses.signupResponse.DataProvider
import a24me.veltaza.mvvm.model.responses.signupResponse.Device
import a24me.veltaza.utils.StringUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.lang.reflect.Type

object VeltazaConverters {

    /**
     * Shared by every converter below, so all of them use the same default Gson settings.
     */
    private val gson = Gson()
    /**
     * Each TypeToken subclass captures the full generic type, such as HashMap<String,
     * GroupsSettings>. Gson can then build the declared element classes, which erased generics
     * would not allow. Each type is built once here and reused on every call.
     */
    private val groupsSettingsType: Type = object : TypeToken<HashMap<String, GroupsSettings>>() {}.type
    private val participantStatusType: Type = object : TypeToken<ParticipantStatus>() {}.type
    /**
     * JSON object keys are strings, so Gson turns a key such as "17" back into 17L when parsing
     * into this Long-keyed map.
     */
    private val exclusionsType: Type = object : TypeToken<HashMap<Long, Exclusion>>() {}.type
    private val activeProvidersType: Type = object : TypeToken<List<ActiveProvider>>() {}.type
    private val productsType: Type = object : TypeToken<ArrayList<Product>>() {}.type
    private val dataProvidersType: Type = object : TypeToken<List<DataProvider>>() {}.type
    private val contactDetailsType: Type = object : TypeToken<ContactDetails>() {}.type
    private val simpleLabelsType: Type = object : TypeToken<ArrayList<SimpleLabel>>() {}.type
    private val locationRemindersType: Type = object : TypeToken<ArrayList<LocationReminder>>() {}.type
    private val devicesType: Type = object : TypeToken<List<Device>>() {}.type
    private val remindersType: Type = object : TypeToken<ArrayList<Reminder>>() {}.type
    private val labelsType: Type = object : TypeToken<ArrayList<Label>>() {}.type
    private val notesType: Type = object : TypeToken<ArrayList<Note>>() {}.type
    private val statusesType: Type = object : TypeToken<HashMap<String, ParticipantStatus>>() {}.type
    private val participantsType: Type = object : TypeToken<HashMap<String, Participant>>() {}.type
    private val pendingParticipantsType: Type = object : TypeToken<HashMap<String, PendingParticipant>>() {}.type
    private val stringMapType: Type = object : TypeToken<HashMap<String, String>>() {}.type


    /**
     * There is no try here, so malformed JSON surfaces as a Gson exception thrown to the caller.
     */
    fun parseLabels(data: String?): ArrayList<Label>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, labelsType)
    }

    fun parseLocationReminders(data: String?): ArrayList<LocationReminder>? {
        try {
            if (StringUtils.isEmptyText(data)) {
                return null
            }
            return gson.fromJson(data, locationRemindersType)
        }catch (e:Exception) {
            // The recorded exception carries only the input text as its message; the caught
            // exception e is not attached.
            FirebaseCrashlytics.getInstance().recordException( java.lang.Exception("stringToLocRems: $data"))
            return null
        }
    }

    fun parseNotes(data: String?): ArrayList<Note>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, notesType)
    }

    fun parseParticipants(data: String?): HashMap<String, Participant>? {
        try {
            if (StringUtils.isEmptyText(data)) {
                return null
            }
            return gson.fromJson(data, participantsType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("stringToStatuses: $data"))
            return null
        }
    }

    fun parsePendingParticipants(data: String?): HashMap<String, PendingParticipant>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, pendingParticipantsType)
    }

    fun parseProducts(data: String?): ArrayList<Product>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, productsType)
    }

    /**
     * Parses through a JsonReader over a StringReader and closes both after Gson returns.
     */
    fun parseReminders(data: String?): ArrayList<Reminder>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }

        val s = StringReader(data)
        val r = JsonReader(s)
        // Can be null when the stored text is the JSON literal null.
        val list: ArrayList<Reminder>? = gson.fromJson(r, remindersType)
        r.close()
        s.close()
        return list
    }

    fun parseSimpleLabels(data: String?): ArrayList<SimpleLabel>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, simpleLabelsType)
    }

    /**
     * A parse failure is reported and turned into null, so the caller gets the same result for bad
     * JSON as for empty input.
     */
    fun parseParticipantStatus(data: String?): ParticipantStatus? {
        try {
            if (StringUtils.isEmptyText(data)) {
                return null
            }
            return gson.fromJson(data, participantStatusType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("stringToStatus: $data"))
            return null
        }
    }

    fun parseStatuses(data: String?): HashMap<String, ParticipantStatus>? {
        try {
            if (StringUtils.isEmptyText(data)) {
                return null
            }
            return gson.fromJson(data, statusesType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("stringToStatuses: $data"))
            return null
        }
    }

    /**
     * A null list becomes "", while an empty list becomes "[]", so the two stay distinguishable in
     * storage.
     */
    fun activeProvidersToJson(someObjects: List<ActiveProvider>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun contactDetailsToJson(someObjects: ContactDetails?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun dataProvidersToJson(someObjects: List<DataProvider>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun devicesToJson(someObjects: List<Device>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun exclusionsToJson(someObjects: HashMap<Long, Exclusion>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    /**
     * Null entries are left out, but the comma is added whenever the index is not the last slot.
     * For example, ["a", null, "b"] gives "a,b", while ["a", "b", null] gives "a,b,".
     * splitCommaString drops that trailing empty entry, so both read back as [a, b].
     */
    fun joinStrings(ss:ArrayList<String?>?):String {
        if(ss == null || ss.size == 0) {
            return ""
        }

        val sb = StringBuilder()
        for (i in ss.indices) {
            val s = ss[i]
            // null entries are skipped
            if (s != null) {
                sb.append(s)
                // Compares against the last index of the whole list, not the last non-null entry.
                if (i != ss.size - 1) {
                    sb.append(",")
                }
            }
        }

        return sb.toString()
    }

    /**
     * Never returns null; null or "" gives an empty list. Kotlin's split keeps trailing empty
     * pieces, so "a,,b," splits into [a, "", b, ""], and the drop below leaves [a, "", b]. The
     * interior empty piece is kept.
     */
    fun splitCommaString(value: String?): ArrayList<String> {
        val list = ArrayList<String>()
        if (value != null && value.isNotEmpty()) {
            val oldList = value.split(",".toRegex())
            // trailing empty entries are dropped
            val strings = oldList
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (element in strings) {
                list.add(element)
            }
        }
        return list
    }

    /**
     * Unlike most serializers here, null input gives null rather than "". parseGroupsSettings maps
     * empty text to an empty map.
     */
    fun groupsSettingsToJson(someObjects: HashMap<String, GroupsSettings>?): String? 
    {
        if(someObjects == null) {
            return null
        }
        return gson.toJson(someObjects)
    }

    fun labelsToJson(someObjects: ArrayList<Label>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun stringMapToJson(someObjects: HashMap<String, String>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun locationRemindersToJson(someObjects: ArrayList<LocationReminder>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun notesToJson(someObjects: ArrayList<Note>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    /**
     * Returns "" for null even though the declared return type allows null.
     */
    fun participantsToJson(someObjects: HashMap<String, Participant>?): String? {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    /**
     * Has no null check; Gson writes a null map as the text null, which parsePendingParticipants
     * turns back into null.
     */
    fun pendingParticipantsToJson(someObjects: HashMap<String, PendingParticipant>?): String {
        return gson.toJson(someObjects)
    }

    fun productsToJson(someObjects: ArrayList<Product>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun remindersToJson(someObjects: ArrayList<Reminder>?): String {
        if(someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    fun simpleLabelsToJson(someObjects: ArrayList<SimpleLabel>?): String {
        if (someObjects == null) {
            return ""
        }
        return gson.toJson(someObjects)
    }

    /**
     * Returns null, not "", for a null status, matching statusesToJson and groupsSettingsToJson.
     */
    fun participantStatusToJson(someObjects: ParticipantStatus?): String? {
        if (someObjects == null) {
            return null
        }
        return gson.toJson(someObjects)
    }

    fun statusesToJson(someObjects: HashMap<String, ParticipantStatus>?): String? {
        if (someObjects == null) {
            return null
        }
        return gson.toJson(someObjects)
    }

    fun parseActiveProviders(data: String?): List<ActiveProvider>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, activeProvidersType)
    }

    /**
     * Empty input yields a fresh ContactDetails(), while a parse failure yields null after
     * reporting. Callers can therefore get either a default object or null depending on the input.
     */
    fun parseContactDetails(data: String?): ContactDetails? {
        try {
            if (StringUtils.isEmptyText(data)) {
                return ContactDetails()
            }

            val s = StringReader(data)
            val r = JsonReader(s)
            // Gson parses the string data directly; the reader pair built above is only closed
            // afterwards.
            val details: ContactDetails? = gson.fromJson(data, contactDetailsType)
            r.close()
            s.close()
            return details
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("stringToContactDetails: $data"))
            return null
        }
    }

    /**
     * Empty input gives null, but a parse failure gives an empty list and nothing is reported to
     * Crashlytics.
     */
    fun parseDataProviders(data: String?): List<DataProvider>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        try {
            return gson.fromJson(data, dataProvidersType)
        }catch (e:Exception) {
            return emptyList()
        }
    }

    fun parseDevices(data: String?): List<Device>? {
        if (StringUtils.isEmptyText(data)) {
            return null
        }
        return gson.fromJson(data, devicesType)
    }

    /**
     * Both empty input and a parse failure give an empty map, so null comes back only when the
     * stored text is the JSON literal null.
     */
    fun parseExclusions(data: String?): HashMap<Long, Exclusion>? {
        try {
            if (StringUtils.isEmptyText(data)) {
                return HashMap()
            }
            return gson.fromJson(data, exclusionsType)
        }catch (e:Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("stringToExclusions: $data"))
            return HashMap()
        }

    }

    /**
     * Empty input gives an empty map; malformed JSON is not caught and throws to the caller.
     */
    fun parseGroupsSettings(data: String?): HashMap<String, GroupsSettings>? {
        if (StringUtils.isEmptyText(data)) {
            return HashMap()
        }
        return gson.fromJson(data, groupsSettingsType)
    }

    /**
     * Same contract as parseGroupsSettings: an empty map for empty input and a thrown exception
     * for malformed JSON.
     */
    fun parseStringMap(data: String?): HashMap<String, String>? {
        if (StringUtils.isEmptyText(data)) {
            return HashMap()
        }
        return gson.fromJson(data, stringMapType)
    }

    /**
     * No null check, so a null list is written as the text null.
     */
    fun stringListToJson(someObjects: ArrayList<String>?): String? {
        return gson.toJson(someObjects)
    }

    /**
     * Uses Kotlin's isNullOrEmpty instead of StringUtils.isEmptyText, so whitespace-only text
     * reaches Gson. The TypeToken here is created on every call rather than cached as a field.
     */
    fun parseStringList(data: String?): ArrayList<String>? {
        if (data.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson(data, object : TypeToken<ArrayList<String>>() {}.type)
    }
}
