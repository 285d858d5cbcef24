/*
 * Holds one event reminder, given as minutes before the event with an optional nag flag. It is
 * shown as a list item whose title is the minute count and whose icon is a bell, and it can be
 * passed between components as a Parcelable. Equality and hashing ignore ids and use only minutes
 * and the nag flag. Booleans travel through the parcel as single bytes.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter

import android.os.Parcel
import android.os.Parcelable

class EventReminder : Parcelable, SimpleItemAdapter.SimpleListItem {
    var itemId: Long = 0
    var eventId: Long = 0
    var method: Int = 0
        private set
    var minutes: Int = 0
    @JvmField
    var defaultReminder: Boolean = false
    var isNag: Boolean = false
    var nagSeconds: Int = 0
    /** [isNag] under the name callers use. */
    var nag: Boolean
        get() = isNag
        @JvmName("nagSet") set(value) {
            isNag = value
        }
    @JvmName("setNagCall")
    fun setNag(nag: Boolean) {
        isNag = nag
    }
    /**
     * Within this class, only the parcel constructor assigns this flag.
     */
    var isCustom=false
        private set

    override val id: Long
        get() = itemId

    override val title: String
        get() = minutes.toString()

    override val iconResId: Int
        get() = R.drawable.ic_options_menu_odp_bell

    // Needed to support the parcelable interface
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This constructor fixes method to 1, while the minutes-only constructor leaves it, the ids
     * and all flags at 0 or false.
     */
    constructor(id: Long, eveId: Long, minutes: Int) {
        this.itemId = id
        this.eventId = eveId
        this.method = 1
        this.minutes = minutes
    }

    constructor(minutes: Int) {
        this.minutes = minutes
    }

    /**
     * Reminders for different events compare equal when their minutes and nag flag match, so a set
     * keeps one 10-minute nag reminder across events.
     */
    override fun equals(other: Any?): Boolean {
        val objectToCompare = other as? EventReminder ?: return false
        return objectToCompare.minutes == this.minutes && objectToCompare.isNag == this.isNag
    }

    /**
     * For minutes 10 and isNag true, Boolean hashCode gives 1231, so the result is 31 * 10 + 1231
     * = 1541.
     */
    override fun hashCode(): Int {
        var result = minutes
        result = 31 * result + isNag.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventReminder{"+"id="+ itemId +", eventId="+ eventId +", method="+ method +", minutes="+ minutes +", defaultReminder="+ defaultReminder +", isNag="+ isNag +", isCustom="+ isCustom +", nagSeconds="+ nagSeconds +'}'.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.itemId)
        dest.writeLong(this.eventId)
        dest.writeInt(this.method)
        dest.writeInt(this.minutes)
        // Each boolean is written as byte 1 or 0. The constructor below treats any nonzero byte as
        // true.
        dest.writeByte((if (this.defaultReminder) 1 else 0).toByte())
        dest.writeByte((if (this.isNag) 1 else 0).toByte())
        dest.writeInt(this.nagSeconds)
        dest.writeByte((if (this.isCustom) 1 else 0).toByte())
    }

    /**
     * This must read in the exact order writeToParcel writes: two longs, two ints, two bytes, an
     * int, then a byte.
     */
    protected constructor(`in`: Parcel) {
        this.itemId = `in`.readLong()
        this.eventId = `in`.readLong()
        this.method = `in`.readInt()
        this.minutes = `in`.readInt()
        this.defaultReminder = `in`.readByte().toInt() != 0
        this.isNag = `in`.readByte().toInt() != 0
        this.nagSeconds = `in`.readInt()
        this.isCustom = `in`.readByte().toInt() != 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<EventReminder> = object : Parcelable.Creator<EventReminder> {
            override fun createFromParcel(`in`: Parcel): EventReminder {
                return EventReminder(`in`)
            }

            override fun newArray(size: Int): Array<EventReminder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
