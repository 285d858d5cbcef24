/*
 * Describes one selectable reminder sound, identified by a raw resource id, with a display name
 * and a pro flag. Instances are built from a resource id plus a Context, or rebuilt from a Parcel
 * through CREATOR. Only resId and fileName travel through the parcel, so a rebuilt instance always
 * has isPro false.
 */
package a24me.veltaza.mvvm.model

import org.apache.commons.text.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class ReminderSoundModel() :
    SearchableDataModel() {

    var isPro: Boolean = false

    var fileName: CharSequence? = ""

    var resId: Int = 0

    // The call forms ReminderDialogs uses.
    @JvmName("getResIdCall")
    fun getResId(): Int = resId
    /**
     * JvmName gives these explicit accessors their own JVM names, so they don't clash with the
     * getters and setters Kotlin generates for the properties.
     */
    @JvmName("setProCall")
    fun setPro(pro: Boolean) {
        isPro = pro
    }
    @JvmName("getFileNameCall")
    fun getFileName(): String? = fileName?.toString()
    @JvmName("setFileNameCall")
    fun setFileName(fileName: CharSequence?) {
        this.fileName = fileName
    }

    override val primaryText: String get() {
        return fileName.toString()
    }

    override val secondaryText: String get() {
        return ""
    }

    override val tertiaryText: String get() {
        return ""
    }

    override val hintText: String get() {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Identity is the resource id alone: two sounds with the same resId are equal whatever
        // their name or pro flag.
        return other is ReminderSoundModel && this.resId == other.resId
    }

    override fun hashCode(): Int {
        var result = isPro.hashCode()
        result = 31 * result + resId
        result = 31 * result + (fileName?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, resId then fileName, must match the read order in the Parcel
        // constructor.
        parcel.writeInt(resId)
        parcel.writeString(fileName.toString())
    }

    constructor(parcel: Parcel) : this() {
        resId = parcel.readInt()
        fileName = parcel.readString()
    }

    constructor(resId: Int, context: Context) : this() {
        this.resId = resId
        val resourcesName = context.resources.getResourceEntryName(resId)
        // The display name comes from the resource entry name: an entry bell_ring becomes "bell
        // ring" here, then capitalize turns it into "Bell Ring".
        val newName = resourcesName.replace("_", " ", false)
        this.fileName = WordUtils.capitalize(newName)
    }

    companion object CREATOR : Parcelable.Creator<ReminderSoundModel> {
        override fun createFromParcel(parcel: Parcel): ReminderSoundModel {
            return ReminderSoundModel(parcel)
        }

        override fun newArray(size: Int): Array<ReminderSoundModel?> {
            return arrayOfNulls(size)
        }
    }
}
