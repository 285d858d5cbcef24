/*
 * Carries a participant's title and status as a Parcelable value; writeToParcel and the nested
 * Creator handle the two strings in the same order.
 */
package a24me.veltaza.common.models

import android.os.Parcel
import android.os.Parcelable

data class ParticipantSimplified(val title:String,
                                 val status:String): Parcelable {

    class Creator : Parcelable.Creator<ParticipantSimplified> {
        override fun createFromParcel(parcel: Parcel) : ParticipantSimplified {
            // Reads title then status, matching the order writeToParcel writes them; a null string
            // read from the parcel throws here.
            return ParticipantSimplified(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParticipantSimplified?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantSimplified> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(status)
    }
}
