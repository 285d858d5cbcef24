/*
 * Holds one time zone as a searchable, parcelable list item. The zone id is the primary text, the
 * current offset the tertiary text and the display name the hint, with no secondary text. The
 * Parcel constructor and writeToParcel must keep the same order: tzId, displayName, then a
 * selection byte. CREATOR rebuilds instances from that stream.
 */
package a24me.veltaza.mvvm.model

import android.os.Parcel
import android.os.Parcelable

open class TimezoneModel : SearchableDataModel {
    @JvmField var tzId: String? = null
    private var displayName: String? = null
    /**
     * Set after construction and never written to the parcel, so a copy rebuilt by CREATOR has it
     * null.
     */
    @JvmField var currentOffset: String? = null

    constructor()

    constructor(id: String?, displayName: String?) {
        tzId = id
        this.displayName = displayName
    }

    /**
     * Reads fields in the order writeToParcel writes them. Any nonzero byte restores the item as
     * selected.
     */
    protected constructor(`in`: Parcel) {
        tzId = `in`.readString()
        displayName = `in`.readString()
        setSelected(`in`.readByte().toInt() != 0)
    }

    override val primaryText: String? get() {
        return tzId
    }

    override val secondaryText: String? get() {
        return null
    }

    override val tertiaryText: String? get() {
        return currentOffset
    }

    override val hintText: String? get() {
        return displayName
    }

    fun getCurrentOffset(): String? {
        return currentOffset
    }

    fun getDisplayName(): String? {
        return displayName
    }

    fun getTzId(): String? {
        return tzId
    }

    fun setCurrentOffset(currentOffset: String?) {
        this.currentOffset = currentOffset
    }

    fun setDisplayName(displayName: String?) {
        this.displayName = displayName
    }

    fun setTzId(tzId: String?) {
        this.tzId = tzId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches on tzId alone, with two null ids counting as equal. The display name, offset and
     * selection are not compared.
     */
    override fun equals(o: Any?): Boolean {
        val that = o as TimezoneModel
        return that.tzId == tzId
    }

    override fun hashCode(): Int {
        var result = if (tzId != null) tzId.hashCode() else 0
        result = 31 * result + if (displayName != null) displayName.hashCode() else 0
        result = 31 * result + if (currentOffset != null) currentOffset.hashCode() else 0
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tzId)
        dest.writeString(displayName)
        // Selection goes out as one byte, 1 or 0, which the Parcel constructor reads back last.
        dest.writeByte((if (isSelected()) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<TimezoneModel> {
        override fun createFromParcel(parcel: Parcel): TimezoneModel {
            return TimezoneModel(parcel)
        }

        override fun newArray(size: Int): Array<TimezoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
