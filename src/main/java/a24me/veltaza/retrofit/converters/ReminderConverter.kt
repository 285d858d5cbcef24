/*
 * Builds a list of Reminder from a JSON array of reminder objects, copying isRelativeReminder,
 * isOn, offset, AlertTime and NagFrequency and substituting a default for each absent key. Input
 * that is not an array yields an empty list, and an element that throws while parsed is logged and
 * skipped.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ReminderConverter : JsonDeserializer<ArrayList<Reminder>?> {
    private val TAG = javaClass.name
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ArrayList<Reminder> {
        val list = ArrayList<Reminder>()

        if (json.isJsonPrimitive) {
            return list
        }
        if (json.isJsonArray) {
            for (nt in json.getAsJsonArray()) {
                // The try is per element, so one malformed entry, such as a non-object, costs only
                // that reminder.
                try {
                    val remm: Reminder = Reminder()
                    // Absent isRelativeReminder and isOn become the string "null", absent
                    // AlertTime and NagFrequency an empty string, and absent offset 0; a key
                    // present with JSON null makes getAsString or getAsInt throw and drops the
                    // element.
                    remm.relativeReminder = (if (nt.getAsJsonObject()["isRelativeReminder"] == null) "null" else nt.getAsJsonObject().get(
                        "isRelativeReminder"
                    )
                        .getAsString())
                    remm.on = (if (nt.getAsJsonObject()["isOn"] == null) "null" else nt.getAsJsonObject().get("isOn").getAsString())
                    remm.offset = (
                        if (nt.getAsJsonObject()
                                .get("offset") == null
                        ) 0 else nt.getAsJsonObject().get("offset").getAsInt()
                    )
                    remm.alertTime = (if (nt.getAsJsonObject().get("AlertTime") == null) "" else nt.getAsJsonObject().get(
                        "AlertTime"
                    )
                        .getAsString())
                    remm.nagFrequency = (if (nt.getAsJsonObject().get("NagFrequency") == null) "" else nt.getAsJsonObject().get(
                        "NagFrequency"
                    )
                        .getAsString())
                    list.add(remm)
                } catch (e: Exception) {
                    AppLogger.e(TAG, e, TAG)
                }
            }
        }
        return list
    }
}
