/*
 * Holds a group's settings as serialized by Gson: reminders, color, status, calendar visibility,
 * unread flags, and a map of unread items. It also keeps a nickname field, which carries no Gson
 * annotations.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GroupsSettings {

    @SerializedName("ActivateReminders")
    @Expose
    var activeReminders: String? = null

    @SerializedName("GroupColor")
    @Expose
    var groupColor: String? = null

    @SerializedName("GroupStatus")
    @Expose
    var groupStatus: String? = null

    @SerializedName("ShowOnAllCalendars")
    @Expose
    var showOnAllCalendars: String? = null

    @SerializedName("Unread")
    @Expose
    var unread: String? = null

    /**
     * This is a val that starts as an empty map, so after normal construction it is never null and
     * is changed only by mutating its entries.
     */
    @SerializedName("UnreadItems")
    @Expose
    val unreadEvents = HashMap<String, String>()

    /** The user's own name for the group, if any. */
    var nickname: String? = null


    /**
     * Leaves out nickname, so two settings that differ only in nickname print the same.
     */
    override fun toString(): String {
        return "GroupsSettings{" +
                "unreadEvents=" + unreadEvents +
                ", activeReminders='" + activeReminders + '\'' +
                ", groupColor='" + groupColor + '\'' +
                ", groupStatus='" + groupStatus + '\'' +
                ", ShowOnAllCalendars='" + showOnAllCalendars + '\'' +
                ", Unread='" + unread + '\'' +
                '}'
    }
}
