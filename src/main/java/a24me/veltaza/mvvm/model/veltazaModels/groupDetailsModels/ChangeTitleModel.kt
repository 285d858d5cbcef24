/*
 * Group-change payload carrying a new group Name.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeTitleModel(actionType: String?, userId: String?, groupId: String?) :
    BaseGroupDetailModel(actionType, userId, groupId) {
    /**
     * Starts as null and is not a constructor argument, so callers assign it after construction.
     */
    @Expose
    @SerializedName("Name")
    var name: String? = null
}
