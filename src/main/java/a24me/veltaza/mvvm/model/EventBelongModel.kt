/*
 * Holds one entry that can own an event: a type tag and a display name. Calendar fields are filled
 * only by the secondary constructor from a CalendarAccount. Every extra field has a private
 * setter, so only this class can change it after construction.
 */
package a24me.veltaza.mvvm.model

class EventBelongModel(val type: TYPE, val name: String) {
    enum class TYPE {
        REGULAR,
        VELTAZA,
        TITLE
    }


    var accountType: String? = null
        private set
    var calendarId: Long = 0
        private set
    var groupId: String? = null
        private set
    var color: Int = 0
        private set
    var errorPic: Int = 0
        private set
    var groupPhoto: String? = null
        private set
    var accName: String? = null
        private set

    /**
     * A null displayName becomes an empty name. calendarId, color, accountType and accName are
     * copied from the account, and all other fields keep their defaults.
     */
    constructor(type: TYPE, calendarAccount: CalendarAccount) : this(type, calendarAccount.displayName
            ?: "") {
        this.calendarId = calendarAccount.calendarId
        this.color = calendarAccount.color
        this.accountType = calendarAccount.accType
        this.accName = calendarAccount.accName
    }

    /**
     * Prints only accountType, calendarId, groupId and name. Color, pictures and accName are left
     * out.
     */
    override fun toString(): String {
        return "EventBelongModel{" +
                "accountType='" + accountType + '\''.toString() +
                ", calendarId=" + calendarId +
                ", groupId='" + groupId + '\''.toString() +
                ", name='" + name + '\''.toString() +
                '}'.toString()
    }
}
