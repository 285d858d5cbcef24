/*
 * Converts a JSON array of device records into a list of Device objects, reading six string
 * members from each element. A non-array input gives an empty list. Each element is parsed in its
 * own try, so an element that is not an object is logged and skipped. Every missing or JSON-null
 * member becomes the literal text "null".
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.responses.signupResponse.Device
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.ArrayList

class DevicesConverter : JsonDeserializer<ArrayList<Device>> {
    private val className = this.javaClass.name

    /**
     * The result is never null; it holds one Device per element that parsed.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<Device> {
        var devices = ArrayList<Device>()
        if (!json.isJsonPrimitive && json.isJsonArray) {
            val jsonArray = json.asJsonArray
            for (access in jsonArray) {
                try {
                    var device =  Device().apply{
                        // The ?: "null" default means {"DevicesID":"d1"} yields devicesID "d1" and
                        // the other five fields "null".
                        devicesID = access.asJsonObject.get("DevicesID")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                        originalIP = access.asJsonObject.get("OriginalIP")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                        deviceType = access.asJsonObject.get("DeviceType")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                        deviceUUID = access.asJsonObject.get("DeviceUUID")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                        token =access.asJsonObject.get("Token")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                        // The JSON key is "AppID" and the property is appId.
                        appId = access.asJsonObject.get("AppID")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                    }
                    devices.add(device)
                }catch (error: java.lang.Exception){
                    // Logs the failure and moves on, so one bad element does not drop the devices
                    // already collected.
                    AppLogger.error(className,error,className)
                }
            }
        }
        return devices
    }
}
