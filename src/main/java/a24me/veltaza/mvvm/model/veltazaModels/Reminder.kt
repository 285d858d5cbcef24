package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reminder of a 24me item as the server keeps it: [offset] seconds before the item, alerting at [alertTime]
 * (millis), repeated every [nagFrequency] seconds when set.
 */
class Reminder() {

    @Expose
    @SerializedName("isRelativeReminder")
    var relativeReminder: String? = null

    @Expose
    @SerializedName("isOn")
    var on: String? = null

    @Expose
    @SerializedName("offset")
    var offset: Int = 0

    @Expose
    @SerializedName("AlertTime")
    var alertTime: String? = null

    @Expose
    @SerializedName("NagFrequency")
    var nagFrequency: String? = null

    constructor(relativeReminder: String?, on: String?, offset: Int, alertTime: String?, nagFrequency: String?) : this() {
        this.relativeReminder = relativeReminder
        this.on = on
        this.offset = offset
        this.alertTime = alertTime
        this.nagFrequency = nagFrequency
    }
}
