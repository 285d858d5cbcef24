/*
 * Base for the group-change payloads below: ActionType, UserID and GroupID come in through the
 * constructor and are written from private fields.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * These fields are private and read-only, so subclasses can set them only through this
 * constructor.
 */
open class BaseGroupDetailModel(
    @field:Expose @field:SerializedName("ActionType") private val actionType: String?,
    @field:Expose @field:SerializedName("UserID") private val userId: String?,
    @field:Expose @field:SerializedName("GroupID") private val groupId: String?
)
