/*
 * Holds device details that Gson reads and writes as JSON, with each exposed field under its given
 * key. The two-argument constructor stores the UUID and tries to read the Wi-Fi IPv4 address as
 * dotted text. Any failure there is logged, and the address is left null. Equality compares only
 * the UUID.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import a24me.veltaza.utils.AppLogger

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Objects

class Device : java.io.Serializable {
    @SerializedName("DevicesID")
    @Expose
    var devicesID: String? = null

    @SerializedName("OriginalIP")
    @Expose
    var originalIP: String? = null

    @SerializedName("DeviceUUID")
    @Expose
    var deviceUUID: String? = null

    @SerializedName("DeviceType")
    @Expose
    var deviceType = "2"

    @SerializedName("Token")
    @Expose
    var token: String? = null

    @SerializedName("AppID")
    @Expose
    var appId: String? = null


    constructor(deviceUUID: String, context: Application) {
        try {
            val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            originalIP = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        } catch (e: Exception) {
            AppLogger.log(e, "DEVICE")
        }

        // Set after the try block, so the UUID is stored even when the address lookup throws.
        this.deviceUUID = deviceUUID
    }

    constructor()

    override fun equals(other: Any?): Boolean {
        return other is Device && deviceUUID == other.deviceUUID
    }

    override fun hashCode(): Int {
        return Objects.hash(devicesID, originalIP, deviceUUID, deviceType, token, appId)
    }

    override fun toString(): String {
        // Each value is quoted, and unset fields print as null.
        return "Device{" +
                "devicesID='" + devicesID + '\''.toString() +
                ", originalIP='" + originalIP + '\''.toString() +
                ", deviceUUID='" + deviceUUID + '\''.toString() +
                ", deviceType='" + deviceType + '\''.toString() +
                ", token='" + token + '\''.toString() +
                ", appID='" + appId + '\''.toString() +
                '}'.toString()
    }
}
