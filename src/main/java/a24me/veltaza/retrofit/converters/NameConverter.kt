/*
 * Converts a JSON value into a Name, accepting either a plain string or an object with first, full
 * and last names. Every field starts as the text "null". A primitive goes to the single-argument
 * Name constructor. An object overwrites the defaults in order, and any failure is logged while
 * keeping whatever has been set.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.responses.signupResponse.Name
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class NameConverter: JsonDeserializer<Name> {
    private val className = this.javaClass.name
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Name {
        // These defaults are what an array input returns, since asJsonObject then throws and the
        // catch keeps n unchanged.
        var n = Name().apply{
            fullName = "null"
            lastName="null"
            firstName="null"
        }
        if (json.isJsonPrimitive) {
           // A string such as "Ann Lee" is handed whole to Name(String); the defaults above are
           // discarded.
           n = Name(json.asString)
        } else {
            try {

                n.apply {
                    // Read order is first, full, last; if "FullName" were an object, firstName
                    // would be set and the other two would stay "null".
                    firstName = json.asJsonObject.get("FirstName")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                    fullName = json.asJsonObject.get("FullName")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                    lastName =json.asJsonObject.get("LastName")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                }

            } catch (error: Exception){
                AppLogger.error(className,error,className)
            }
        }
        return n
    }
}
