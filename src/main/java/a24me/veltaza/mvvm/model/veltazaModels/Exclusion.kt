/*
 * Holds one exclusion record as three strings: a date, a status and an exclusion date. They are
 * read from the JSON keys Date, Status and ExclusionDate, and the record is passed between
 * components as a Parcelable. Only date can be written from outside, while status and exclusion
 * date are set by the constructors.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Exclusion() : Parcelable {
    @Expose
    @SerializedName("Date")
    var date: String? = null

    @Expose
    @SerializedName("Status")
    var exStatus: String? = null
        private set

    @Expose
    @SerializedName("ExclusionDate")
    var exclusionDate: String? = null
        private set

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Exclusion{" +
                "date='" + date + '\'' +
                ", exStatus='" + exStatus + '\'' +
                ", exDate='" + exclusionDate +
                '\'' +
                '}'
    }

    /**
     * Reads the fields in the order writeToParcel writes them; reordering either side would put
     * values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        exStatus = parcel.readString()
        exclusionDate = parcel.readString()
    }

    constructor(date: String?, exStatus: String?, exDate: String?): this() {
        this.date = date
        this.exStatus = exStatus
        this.exclusionDate = exDate
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(exStatus)
        dest.writeString(exclusionDate)
    }

    companion object CREATOR : Parcelable.Creator<Exclusion> {
        override fun createFromParcel(parcel: Parcel): Exclusion {
            return Exclusion(parcel)
        }

        override fun newArray(size: Int): Array<Exclusion?> {
            return arrayOfNulls(size)
        }
    }
}
