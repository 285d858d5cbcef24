/*
 * Holds a flattened calendar event as nullable fields and converts it to and from an Android
 * Parcel. writeToParcel writes every field in constructor order, and Creator.createFromParcel
 * reads them back in that same order, passing each value positionally to the constructor. Nullable
 * numbers and booleans are written as a presence int (0 absent, 1 present) followed by the value.
 * Any change to field order or encoding must be made the same way in both methods, or every later
 * field is read from the wrong position.
 */
package a24me.veltaza.common.models

import android.os.Parcel
import android.os.Parcelable

data class EventSimplified(
    val title: String?,
    val startDate: String? = null,
    val endDate: String? = null,
    val location: String? = null,
    var attendees: List<ParticipantSimplified>? = null,
    var calendar: String? = null,
    val type: String? = null,
    val allDay: String? = null,
    var highlightColor: Int? = null,
    var eventColor: Int? = null,
    var isShared: Boolean? = null,
    var hasNote: Boolean? = null,
    var isRecurring: Boolean? = null,
    var isLate: Boolean? = null,
    var id: String? = null,
    var priority: String? = null,
    var status: String? = null,
    var recurrenceText: String? = null,
    var reminders: List<String>? = null,
    var labels: List<String>? = null,
    var notes: List<String>? = null,
    var callToNumber: String? = null,
    var lat: String? = null, // latitude
    var lon: String? = null, // longitude
    var isPlaceholder: Boolean? = null,
    var timezone: String? = null
): Parcelable {

    /**
     * Strings and string lists are written directly, and the Parcel records their nulls itself;
     * other nullable values get an explicit presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(location)
        // Attendees are written as a flag, a count, then each participant's own record, which
        // createFromParcel rebuilds with ParticipantSimplified.CREATOR. For example, two attendees
        // write 1, 2 and then two records. An empty list writes 1, 0 and reads back as an empty
        // list, not null.
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendees!!.size)
            attendees!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(calendar)
        parcel.writeString(type)
        parcel.writeString(allDay)
        // The flag keeps null apart from a real colour value of 0: null writes only 0, while a
        // colour of 0 writes 1, 0.
        if (highlightColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highlightColor!!)
        }
        if (eventColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventColor!!)
        }
        // Booleans take two ints when present: true writes 1, 1, false writes 1, 0, and null
        // writes a single 0.
        if (isShared == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShared!!) 1 else 0)
        }
        if (hasNote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNote!!) 1 else 0)
        }
        if (isRecurring == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecurring!!) 1 else 0)
        }
        if (isLate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLate!!) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(priority)
        parcel.writeString(status)
        parcel.writeString(recurrenceText)
        parcel.writeStringList(reminders)
        parcel.writeStringList(labels)
        parcel.writeStringList(notes)
        parcel.writeString(callToNumber)
        parcel.writeString(lat)
        parcel.writeString(lon)
        if (isPlaceholder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlaceholder!!) 1 else 0)
        }
        parcel.writeString(timezone)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventSimplified> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read below lines up with
         * the matching write in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): EventSimplified {
            return EventSimplified(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // A 0 flag yields null and reads nothing more for this field, matching the
                    // single int written for a null list.
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<ParticipantSimplified>(size)
                        repeat(size) {
                            list.add(ParticipantSimplified.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let { if (it.readInt() == 0) null else it.readInt() },
                parcel.let { if (it.readInt() == 0) null else it.readInt() },
                parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<EventSimplified?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSimplified> = Creator()
    }
}
