/*
 * Converts a JSON array into a list of SimpleLabel objects, each taking its text from "LabelText".
 * Non-array input gives an empty list, and an element that cannot be read as an object is logged
 * and skipped.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.ArrayList

class LabelConverter : JsonDeserializer<ArrayList<SimpleLabel>> {
    private val className = this.javaClass.name

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<SimpleLabel> {
        var labels = ArrayList<SimpleLabel>()
        if (!json.isJsonPrimitive && json.isJsonArray) {
            val jsonArray = json.asJsonArray
            for (access in jsonArray) {
                try {
                    var label =  SimpleLabel().apply{
                        // A missing or null "LabelText" becomes the text "null", so {} still adds
                        // a label.
                        labelText = access.asJsonObject.get("LabelText")?.takeUnless { it.isJsonNull }?.asString ?: "null"

                    }
                    labels.add(label)
                }catch (error: java.lang.Exception){
                    // A failing element is logged and omitted, and the loop continues.
                    AppLogger.error(className,error,className)
                }
            }
        }
        return labels
    }
}
