/*
 * Group-change payload with a PrivacyMode string and a GroupSettings object, both public and
 * mutable after construction.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import a24me.veltaza.mvvm.model.veltazaModels.GroupSettings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeModeModel(actionType: String, userId: String?, groupId: String) :
    BaseGroupDetailModel(actionType, userId, groupId) {
    @Expose
    @SerializedName("PrivacyMode")
    var privacyMode: String?

    @Expose
    @SerializedName("GroupSettings")
    var groupSettings: GroupSettings

    /**
     * Gives every new instance defaults: an empty PrivacyMode and a GroupSettings built from the
     * three strings "0", "0", "0". Callers overwrite them as needed.
     */
    init {
        privacyMode = ""
        groupSettings = GroupSettings("0", "0", "0")
    }
}
