/*
 * Holds one attendee of an event as an observable, parcelable record. The constructors assign
 * every field, and the status setter notifies bound views whenever it changes. Parcelling writes
 * the fields in a fixed order, and the protected constructor reads them back in that same order.
 * Equality and hashing look only at the email address.
 */
package a24me.veltaza.mvvm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

open class EventAttendee : BaseObservable, Parcelable {

    constructor(id: Long, eveId: Long, aEmail: String?, aName: String?, aRel: Int, aType: Int, aStatus: Int) {
        this.id = id
        this.eveId = eveId
        this.aEmail = aEmail
        this.aName = aName
        this.aRel = aRel
        this.aType = aType
        status = aStatus
    }

    var id: Long = 0
    var eveId: Long = 0
    @JvmField
    var aEmail: String? = null
    @JvmField
    var aName: String? = null

    val aRel: Int

    val aType: Int

    /**
     * Each assignment calls notifyChange, so every bound property is refreshed, not just status.
     * The constructors assign status too, so they also raise a notification.
     */
    var status: Int = 0
        set(value) {
            field = value
            notifyChange()
        }


    // Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the email is compared, so two attendees with different ids but the same email are
     * equal, and so are two attendees whose emails are both null.
     */
    override fun equals(other: Any?): Boolean {
        val objectToCompare = other as? EventAttendee ?: return false
        return objectToCompare.aEmail == this.aEmail
    }

    /**
     * This matches equals: a null email hashes to 0, the same value used when equals compares two
     * null emails.
     */
    override fun hashCode(): Int {
        return aEmail?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EventAttendee{" +
                "id=" + id +
                ", eveId=" + eveId +
                ", aEmail='" + aEmail + '\''.toString() +
                ", aName='" + aName + '\''.toString() +
                ", aRel=" + aRel +
                ", aType=" + aType +
                ", aStatus=" + status +
                '}'.toString()
    }

    /**
     * The field order here must match the protected Parcel constructor exactly, because Parcel
     * values are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(eveId)
        dest.writeString(aEmail)
        dest.writeString(aName)
        dest.writeInt(aRel)
        dest.writeInt(aType)
        dest.writeInt(status)
    }

    /**
     * This reads the fields in the same order writeToParcel wrote them. Reordering one side alone
     * would put longs, strings and ints into the wrong fields.
     */
    protected constructor(`in`: Parcel) {
        this.id = `in`.readLong()
        this.eveId = `in`.readLong()
        this.aEmail = `in`.readString()
        this.aName = `in`.readString()
        this.aRel = `in`.readInt()
        this.aType = `in`.readInt()
        this.status = `in`.readInt()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventAttendee> = object : Parcelable.Creator<EventAttendee> {
            override fun createFromParcel(`in`: Parcel): EventAttendee {
                return EventAttendee(`in`)
            }

            override fun newArray(size: Int): Array<EventAttendee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
