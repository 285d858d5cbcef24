/*
 * Converts a JSON array of provider records into a list of ActiveProvider objects, copying four
 * string members from each element. Anything that is not an array gives an empty list. Each
 * element is parsed inside its own try, so an element that fails is logged and left out while the
 * others stay in the result.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.responses.signupResponse.ActiveProvider
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.ArrayList

class ActiveProviderConverter : JsonDeserializer<ArrayList<ActiveProvider>> {
    /**
     * Fully qualified class name, passed as both the first and the third argument to
     * AppLogger.error.
     */
    private val className = this.javaClass.name
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<ActiveProvider> {
        var activeProviders = ArrayList<ActiveProvider>()
        // Only arrays are walked; an object, a string or a number returns the empty list.
        if (!json.isJsonPrimitive && json.isJsonArray) {
            val jsonArray = json.asJsonArray
            for (pageAccess in jsonArray) {
                try {
                    var activeProvider =  ActiveProvider().apply{
                        // A missing key or a JSON null leaves the field as a real null, not the
                        // text "null" that other converters use; {"Status":"A"} gives status "A"
                        // and providerID null.
                        status = pageAccess.asJsonObject.get("Status")?.takeUnless { it.isJsonNull }?.asString
                        providerID = pageAccess.asJsonObject.get("ProviderID")?.takeUnless { it.isJsonNull }?.asString
                        accountType = pageAccess.asJsonObject.get("AccountType")?.takeUnless { it.isJsonNull }?.asString
                        subAccounts = pageAccess.asJsonObject.get("SubAccounts")?.takeUnless { it.isJsonNull }?.asString
                    }
                    activeProviders.add(activeProvider)
                }catch (error: java.lang.Exception){
                    // Reached when an element is not an object, for example a bare string, because
                    // asJsonObject then throws; that element is dropped.
                    AppLogger.error(className,error,className)
                }
            }
        }
        return activeProviders
    }
}
