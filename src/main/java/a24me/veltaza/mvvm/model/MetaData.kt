/*
 * Gson-mapped location metadata for an event: coordinates, a place name, an address hash and a
 * color string. Only fields marked with Expose take part when Gson is set to require it. The
 * location defaults to 0,0 instead of null. The explicit accessors get distinct JVM names so they
 * do not clash with the getters and setters Kotlin generates.
 */
package a24me.veltaza.mvvm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MetaData {
    @SerializedName("location")
    @Expose
    var location = Location(0.0, 0.0)
    /**
     * Renamed to getLocationCall on the JVM because the property already produces getLocation. The
     * return type is nullable, but the property itself cannot hold null.
     */
    @JvmName("getLocationCall")
    fun getLocation(): Location? = location
    @JvmName("setLocationCall")
    fun setLocation(location: Location) {
        this.location = location
    }

    /**
     * JvmField exposes a plain public field with no generated getter or setter.
     */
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

    /**
     * Serialized under the keys lat and lon. The accessors below read and write these same two
     * fields.
     */
    class Location(@field:SerializedName("lat") @field:Expose
                   var lat: Double, @field:SerializedName("lon")
                   @field:Expose
                   var lon: Double) {

        // Call forms callers use.
        @JvmName("getLatCall")
        fun getLat(): Double = lat
        @JvmName("getLonCall")
        fun getLon(): Double = lon
        fun getLatitude(): Double = lat
        fun setLatitude(latitude: Double) {
            lat = latitude
        }
        fun setLongitude(longitude: Double) {
            lon = longitude
        }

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
