/*
 * Group-change payload sending a PendingParticipants map keyed by string.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ChangePendingParticipantModel(
    actionType: String?,
    userId: String?,
    groupId: String?,
    @field:Expose @field:SerializedName("PendingParticipants") private val pendingParticipants: HashMap<String, PendingParticipant>
) : BaseGroupDetailModel(actionType, userId, groupId)
