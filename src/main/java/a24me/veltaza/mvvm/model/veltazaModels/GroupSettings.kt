/*
 * Holds three group permission flags that Gson reads from and writes to the JSON keys named in
 * @SerializedName. The flags are nullable strings rather than booleans, and two instances are
 * compared flag by flag.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
class GroupSettings(
    @SerializedName("IsAllParticipantsCanAddParticipants")
    @Expose
    var allParticipantsCanAddParticipants: String? = null,

    @SerializedName("IsAllParticipantsCanEditGroupMetadata")
    @Expose
    var allParticipantsCanEditGroupMetadata: String? = null,

    @SerializedName("IsAllParticipantsCanAddItems")
    @Expose
    var allParticipantsCanAddItems: String? = null
) {

    /**
     * A missing flag prints inside quotes as 'null', so it reads the same as the string "null".
     */
    override fun toString(): String {
        return "GroupSettings{" +
                "isAllParticipantsCanAddParticipants='" + allParticipantsCanAddParticipants + '\''.toString() +
                ", isAllParticipantsCanEditGroupMetadata='" + allParticipantsCanEditGroupMetadata + '\''.toString() +
                ", isAllParticipantsCanAddItems='" + allParticipantsCanAddItems + '\''.toString() +
                '}'.toString()
    }

    /**
     * The cast yields null for null or foreign types, giving false; two instances with all flags
     * null are equal.
     */
    override fun equals(other: Any?): Boolean {
        val groupSettings = other as? GroupSettings
        return groupSettings != null &&
                groupSettings.allParticipantsCanAddItems == this.allParticipantsCanAddItems &&
                groupSettings.allParticipantsCanAddParticipants == this.allParticipantsCanAddParticipants &&
                groupSettings.allParticipantsCanEditGroupMetadata == this.allParticipantsCanEditGroupMetadata
    }
}
