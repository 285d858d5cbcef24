/*
 * Holds one calendar account's settings as a data-binding observable model, where only the visible
 * flag notifies bound views and the rest are plain properties. Equality and hashing depend on
 * isShared: a shared account is identified by sharedCalendarId alone, any other by accName
 * together with accType. isShared should therefore be settled before the object is put into a hash
 * set or used as a map key.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.BR
import a24me.veltaza.utils.AppConstants
import android.provider.CalendarContract
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

open class CalendarAccount : BaseObservable {
    @JvmField
    var accName: String? = null
    var id: Long = 0
    var isShared: Boolean = false
    var sharedCalendarId: String? = null
    @JvmField
    var calendarId: Long = 0
    @JvmField
    var displayName: String? = null

    @Bindable
    var visible: Boolean = false
        set(value) {
            field = value
            // Notifies observers bound to BR.visible on every assignment, including one that
            // leaves the value unchanged.
            notifyPropertyChanged(BR.visible)
        }
    var isNotificationOn: Boolean = true
    var primary: Boolean = true
    @JvmField
    var color = AppConstants.mappedColor // ARGB format
    var calendarColorKey: String? = null
    var defCalendar: Boolean = false
    var accessLevel: Int = CalendarContract.Calendars.CAL_ACCESS_READ
    var ownerAcc = "veltaza"
    @JvmField
    var accType: String? = "LOCAL"

    constructor()
    constructor(groupName: String?, displayName: String?) {
        this.accName = groupName
        this.displayName = displayName
    }

    /**
     * The mode is chosen by this object's isShared, not the other's, so a shared account compares
     * only sharedCalendarId even against a non-shared one.
     */
    override fun equals(other: Any?): Boolean {
        val account = other as? CalendarAccount
        return if (isShared) {
            account != null && account.sharedCalendarId == sharedCalendarId
        } else account != null && account.accName == accName && account.accType == accType
    }

    /**
     * Follows the same split as equals, e.g. a non-shared account with accName and accType both
     * null hashes to 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        return if (isShared) {
            if (sharedCalendarId == null) 0 else sharedCalendarId.hashCode()
        } else (accName?.hashCode() ?: 0) * 31 + (accType?.hashCode() ?: 0)
    }


    override fun toString(): String {
        return "CalendarAccount{" +
                "accName='" + accName + '\'' +
                ", calendarId=" + calendarId +
                ", displayName='" + displayName + '\'' +
                ", primary=" + primary +
                ", visible=" + visible +
                ", color=" + color +
                ", colorKey=" + calendarColorKey +
                ", defCalendar=" + defCalendar +
                ", accessLevel=" + accessLevel +
                ", ownerAcc='" + ownerAcc + '\'' +
                ", accType='" + accType + '\'' +
                '}'
    }
}
