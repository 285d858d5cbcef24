/*
 * Carries a latitude and a longitude as strings, which Gson writes under the keys "Lat" and
 * "Long".
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetForecastBody(lat: String, longt: String) {
    @Expose
    @SerializedName("Lat")
    private var lat: String? = null
    @Expose
    @SerializedName("Long")
    private var longt: String? = null

    /**
     * The constructor parameters share the property names, so the init block assigns them through
     * this.
     */
    init {
        this.lat = lat
        this.longt = longt
    }

    override fun toString(): String {
        return "GetForecastBody{" +
                "lat='" + lat + '\''.toString() +
                ", longt='" + longt + '\''.toString() +
                '}'.toString()
    }
}
