/*
 * Converts a JSON array of reminder records into a list of LocationReminder objects built with the
 * constructor. Unlike the other converters, it reads lowercase keys and typed values: a long
 * radius and two booleans. Non-array input gives an empty list, and an element whose values cannot
 * be converted is logged and skipped.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.ArrayList

class LocationReminderConverter:  JsonDeserializer<ArrayList<LocationReminder>> {
    private val className = this.javaClass.name
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<LocationReminder> {
        val reminders = ArrayList<LocationReminder>()
        if (!json.isJsonPrimitive && json.isJsonArray) {
            val jsonArray = json.asJsonArray
            for (access in jsonArray) {
                try {
                    // Missing or null strings become "null"; a missing radius becomes 0 and
                    // missing flags become false.
                    val id = access.asJsonObject.get("id")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                    // asLong truncates a number and parses a string: 150.7 gives 150 and "150"
                    // gives 150, while "abc" throws NumberFormatException and the whole element is
                    // skipped.
                    val radius = access.asJsonObject.get("radius")?.takeUnless { it.isJsonNull }?.asLong ?: 0L
                    // For a non-boolean primitive, asBoolean parses its text, so "true" gives true
                    // while 1 or "yes" gives false without throwing.
                    val departureEnabled = access.asJsonObject.get("departureEnabled")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
                    val approachEnabled = access.asJsonObject.get("approachEnabled")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
                    val lenType = access.asJsonObject.get("lenType")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                    // Constructor order is id, radius, lenType, departure, approach, which differs
                    // from the order the values are read in.
                    val entity = LocationReminder(id, radius, lenType, departureEnabled, approachEnabled)
                    reminders.add(entity)
                } catch (error: java.lang.Exception){
                    AppLogger.error(className,error,className)
                }
            }
        }
        return reminders
    }
}
