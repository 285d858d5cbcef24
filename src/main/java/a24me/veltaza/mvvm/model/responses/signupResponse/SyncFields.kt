/*
 * Supplies sync bookkeeping to model classes such as Profile that extend it: a needSync flag, an
 * integer syncState and a data-binding observable selected flag. Parcelling writes only needSync
 * and syncState, so selected is not carried through a Parcel.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

open class SyncFields : BaseObservable, Parcelable {
    /**
     * Every assignment notifies data-binding observers, even when the new value equals the old
     * one.
     */
    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // data-binding id of the selected property
            notifyPropertyChanged(34)
        }

    var needSync: Boolean = false
    @JvmField
    var syncState: Int = 0

    @JvmOverloads
    constructor(needSync: Boolean = false, syncState: Int = 0) {
        this.needSync = needSync
        this.syncState = syncState
    }

    constructor(`in`: Parcel) : this() {
        needSync = `in`.readByte().toInt() != 0
        syncState = `in`.readInt()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (needSync) 1 else 0)
        dest.writeInt(syncState)
    }

    /**
     * Reads two ints in the order writeToParcel writes them, treating any non-zero first int as
     * true, and always builds a plain SyncFields.
     */
    companion object CREATOR : Parcelable.Creator<SyncFields> {
        override fun createFromParcel(parcel: Parcel): SyncFields {
            return SyncFields(parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SyncFields?> {
            return arrayOfNulls(size)
        }
    }

    // the boolean getter name the Room DAO implementations call
    fun isNeedSync(): Boolean = needSync
}
