/*
 * Holds one nullable label string, mapped by Gson from the "LabelText" JSON key and carried
 * through Android parcels, with equality based only on that text.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SimpleLabel() : Parcelable {
    @SerializedName("LabelText")
    @Expose
    var labelText: String? = null

    /**
     * Reads one string, matching writeToParcel; any new field must be written and read in the same
     * order.
     */
    constructor(parcel: Parcel) : this() {
        labelText = parcel.readString()
    }

    constructor(
        labelText: String?
    ) : this() {
        this.labelText = labelText
    }

    override fun equals(other: Any?): Boolean {
        return other is SimpleLabel && labelText == other.labelText
    }

    override fun hashCode(): Int {
        // Null text hashes to 0, consistent with equals treating two null labels as equal.
        return labelText?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SimpleLabel{" +
                "labelText='" + labelText + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(labelText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleLabel> {
            override fun createFromParcel(parcel: Parcel): SimpleLabel {
                return SimpleLabel(parcel)
            }

            override fun newArray(size: Int): Array<SimpleLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
