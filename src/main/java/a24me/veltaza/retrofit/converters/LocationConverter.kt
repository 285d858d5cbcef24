/*
 * Builds a Location from a JSON object holding address, name, longitude, latitude and a filtered
 * location, all read as strings. A primitive input returns null. Any other input fills a new
 * Location in order; if a read throws, the error is logged and the object is returned with the
 * fields set so far.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LocationConverter: JsonDeserializer<Location> {
    private val className = this.javaClass.name
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Location? {
        var location = Location()
        if (json.isJsonPrimitive) {
            return null
        } else {
             try{
            location.run {
                // Missing or null values become the text "null" here and for Long, Lat and
                // FilteredLocation.
                address = json.asJsonObject.get("Address")?.takeUnless { it.isJsonNull }?.asString?: "null"
                // The only field without a default: a missing "AddressName" is stored as null.
                addressName = json.asJsonObject.get("AddressName")?.takeUnless { it.isJsonNull }?.asString
                // Longitude comes from the key "Long" and is passed through setLongitude, not
                // assigned directly.
                setLongitude(json.asJsonObject.get("Long")?.takeUnless { it.isJsonNull }?.asString ?: "null")
                lat = json.asJsonObject.get("Lat")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                filteredLocation =json.asJsonObject.get("FilteredLocation")?.takeUnless { it.isJsonNull }?.asString ?:"null"
            }
                  }catch (error: Exception){
                 AppLogger.error(className,error,className)
            }
        }
        // Order matters: if "Lat" were an object, asString throws, address and longitude are
        // already set, and lat and filteredLocation keep their Location() values.
        return location
    }
}
