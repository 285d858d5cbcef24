/*
 * Converts between Recurrence and its JSON object form in both directions, using the keys Unit,
 * Interval, EndDate and Exclusion. Reading fills defaults for missing or null scalar keys and
 * passes an Exclusion array to parseExclusions, which builds one Exclusion per element. An
 * exception while reading is logged and the partly filled Recurrence is still returned; only a
 * primitive input yields null.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.Exclusion
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class RecurrenceConverter : JsonDeserializer<Recurrence?>, JsonSerializer<Recurrence> {
    private val TAG = javaClass.name

    /** Written as [deserialize] reads it: the exclusions as an array. */
    override fun serialize(src: Recurrence, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = JsonObject().apply {
        addProperty("Unit", src.unit); addProperty("Interval", src.interval); addProperty("EndDate", src.recurEndDate)
        // A null list is written as an empty array, so the Exclusion key always holds an array
        // that deserialize will parse.
        add("Exclusion", context.serialize(src.exclusionList ?: ArrayList<Exclusion>()))
    }
    /**
     * A null array gives an empty list. Each element needs Date and Status, since a missing one
     * makes getAsString on null throw and abandons the whole list, while an absent or JSON-null
     * ExclusionDate becomes null. For example {"Date":"a","Status":"b"} gives Exclusion("a", "b",
     * null).
     */
    private fun parseExclusions(contactsArray: JsonArray?): ArrayList<Exclusion> {
        val clist = ArrayList<Exclusion>()
        if (contactsArray != null) {
            for (jcElem in contactsArray) {
                val secondDate: String? =
                    if (jcElem.getAsJsonObject()["ExclusionDate"] == null || jcElem.getAsJsonObject()["ExclusionDate"].isJsonNull)
                        null
                    else
                        jcElem.getAsJsonObject().get("ExclusionDate").getAsString()

                clist.add(
                    Exclusion(
                        jcElem.getAsJsonObject().get("Date").getAsString(),
                        jcElem.getAsJsonObject().get("Status").getAsString(),
                        secondDate
                    )
                )
            }
        }
        return clist
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Recurrence? {
        // Unlike the list converters, a primitive here gives null rather than an empty value.
        if (json.isJsonPrimitive()) {
            return null
        }

        val recurrence = Recurrence()
        try {
            val unitE = json.getAsJsonObject().get("Unit")
            val interE = json.getAsJsonObject().get("Interval")
            val endDateE = json.getAsJsonObject().get("EndDate")

            // Missing and JSON-null values are treated alike: Unit becomes 0, Interval "1" kept as
            // a string, and the end date null.
            recurrence.unit = if (unitE == null || unitE.isJsonNull()) 0 else unitE.getAsInt()
            recurrence.interval = if (interE == null || interE.isJsonNull()) "1" else interE.getAsString()
            recurrence.recurEndDate = if (endDateE == null || endDateE.isJsonNull()) null else endDateE.getAsString()
            // setExclusions runs only when Exclusion is present and is an array; any other shape
            // leaves the exclusions as Recurrence() created them.
            if (json.getAsJsonObject().get("Exclusion") != null) {
                if (json.getAsJsonObject().get("Exclusion")
                        .isJsonArray()
                ) {
                    val exclArray =
                        if (json.getAsJsonObject().get("Exclusion") == null) null else json.getAsJsonObject()
                            .get("Exclusion")
                            .getAsJsonArray()
                    recurrence.setExclusions(
                        if (json.getAsJsonObject().get("Exclusion") == null) ArrayList() else parseExclusions(
                            exclArray
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Fields assigned before the failure keep their values, so a bad Exclusion entry still
            // returns a Recurrence with its Unit, Interval and EndDate set.
            AppLogger.e(TAG, e, TAG)
        }
        return recurrence
    }
}
