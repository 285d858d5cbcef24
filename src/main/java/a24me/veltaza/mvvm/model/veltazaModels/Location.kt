/*
 * Holds a place as address text plus latitude and longitude kept as strings, with Gson names for
 * JSON and Parcelable support for passing it between Android components. Several accessors share
 * backing fields: getLongitude, setLongitude and setLong all touch _long, and getLat, getLatitude,
 * setLat and setLatitude all touch lat. getDisplayAddress prefers the stored addressName and
 * otherwise cuts address down to its first two comma-separated parts. The private Parcel
 * constructor must read the five strings in writeToParcel's order.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Location : Parcelable {

    @Expose
    @SerializedName("AddressName")
    @JvmField var addressName: String? = null
    @Expose
    @SerializedName("Address")
    @JvmField var address: String? = null

    fun getAddress():String? = address

    @Expose
    @SerializedName("Long")
    private var _long:String? = null

    @Expose
    @SerializedName("Lat")
    @JvmField var lat:String? = null

    @Expose
    @SerializedName("FilteredLocation")
    @JvmField var filteredLocation:String? = null

    fun getDisplayAddress(): String {
        // addressName wins even when it is an empty string; only null falls through to the
        // shortened address.
        return addressName ?: shortenAddress(address)
    }

    fun shortenAddress(addressLine: String?): String {
        if (addressLine == null) return ""
        // Splitting keeps the space after each comma, so "1 Main St, Springfield, IL" gives parts
        // "1 Main St", " Springfield" and " IL", and the result is "1 Main St,  Springfield" with
        // two spaces.
        val parts = addressLine.split(",")
        return when {
            parts.size >= 2 -> "${parts[0]}, ${parts[1]}"
            parts.size == 1 -> parts[0]
            else -> ""
        }
    }

    fun getFilteredLocation(): String? {
        return filteredLocation

    }

    override fun describeContents(): Int {
        return 0

    }

    fun getLat(): String? {
        return lat

    }

    fun getLongitude(): String? {
        return _long

    }

    fun setAddress(address: String?) {
        this.address = address
    }

    fun setAddressName(addressName: String?) {
        this.addressName = addressName
    }

    fun setFilteredLocation(filteredLocation: String?) {
        this.filteredLocation = filteredLocation

    }

    fun setLat(lat: String?) {
        this.lat = lat
    }

    fun setLongitude(longitude: String?) {
        this._long = longitude

    }

    override fun toString(): String {
        // addressName is not printed.
        return "Location{" +
                "address='" + address +
                ", _long=" + _long +
                ", lat=" + lat +
                ", filteredLocation='" + filteredLocation + '\'' +
                '}'
    }

    /**
     * This order (address, _long, lat, filteredLocation, addressName) differs from the field
     * declaration order; only agreement with the Parcel constructor matters.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(_long)
        dest.writeString(lat)
        dest.writeString(filteredLocation)
        dest.writeString(addressName)
    }

    constructor(address: String?,
                longitude: Double,
                lat: Double,
                filteredLocation: String?){
        this.address = address
        // Doubles are stored through toString, so 34.5 becomes "34.5" and a small value such as
        // 0.00001 becomes "1.0E-5" in exponent form.
        this._long = longitude.toString()
        this.lat = lat.toString()
        this.filteredLocation = filteredLocation
    }

    constructor()

    private constructor(`in`: Parcel) {
        this.address = `in`.readString()
        this._long = `in`.readString()
        this.lat = `in`.readString()
        this.filteredLocation = `in`.readString()
        this.addressName = `in`.readString()
    }

    /**
     * Named CREATOR so Android finds the static field; it is the only caller of the private Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    // the accessors the Room DAO implementation calls (column `addressName`, column `_long`)
    fun getAddressName(): String? = addressName

    fun setLong(long: String?) {
        this._long = long
    }

    // column `lat` under the names the Room DAO implementation uses
    fun getLatitude(): String? = lat

    fun setLatitude(latitude: String?) {
        this.lat = latitude
    }
}
