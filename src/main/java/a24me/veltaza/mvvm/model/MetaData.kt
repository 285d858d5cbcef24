package a24me.veltaza.mvvm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MetaData {
    @SerializedName("location")
    @Expose
    var location = Location(0.0, 0.0)

    @SerializedName("locationName")
    @Expose
    @JvmField
    var locationName: String? = null

    @SerializedName("addressHash")
    @Expose
    @JvmField
    var addressHash: String? = null
    @SerializedName("color")
    @Expose
    @JvmField
    var color: String? = null

    class Location(@field:SerializedName("lat") @field:Expose
                   var lat: Double, @field:SerializedName("lon")
                   @field:Expose
                   var lon: Double) {

        override fun toString(): String {
            return "Location{" +
                    "lat=" + lat +
                    ", lon=" + lon +
                    '}'.toString()
        }
    }

    override fun toString(): String {
        return "MetaData(location=$location, locationName=$locationName, addressHash=$addressHash, color=$color)"
    }
}
