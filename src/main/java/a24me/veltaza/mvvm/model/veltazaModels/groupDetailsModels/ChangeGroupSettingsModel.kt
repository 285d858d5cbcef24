/*
 * Group-change payload that sends the base fields together with a required, non-null GroupSettings
 * object.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import a24me.veltaza.mvvm.model.veltazaModels.GroupSettings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeGroupSettingsModel(
    actionType: String?,
    userId: String?,
    groupId: String?,
    groupSettings: GroupSettings
) : BaseGroupDetailModel(actionType, userId, groupId) {
    @Expose
    @SerializedName("GroupSettings")
    private var groupSettings: GroupSettings

    /**
     * The non-null field has no initializer, so it must be set here from the constructor argument
     * before construction finishes.
     */
    init {
        this.groupSettings = groupSettings
    }
}
