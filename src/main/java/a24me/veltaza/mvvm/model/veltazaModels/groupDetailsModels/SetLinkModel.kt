/*
 * Group-change payload for a group's private link: Version, PrivateLinkUrl and
 * PrivateLinkPassword. It takes non-null action, user and group ids.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetLinkModel(actionType: String, userId: String, groupId: String) : BaseGroupDetailModel(
    actionType, userId, groupId
) {
    /**
     * Version starts as null and is the only one of the three fields without a non-empty default
     * path.
     */
    @Expose
    @SerializedName("Version")
    var version: String? = null

    @Expose
    @SerializedName("PrivateLinkUrl")
    var privateLinkURL: String?
    @Expose
    @SerializedName("PrivateLinkPassword")
    var privateLinkPassword: String

    /**
     * Sets the link URL and password to empty strings, so neither is null until a caller replaces
     * them.
     */
    init {
        privateLinkURL = ""
        privateLinkPassword = ""
    }
}
