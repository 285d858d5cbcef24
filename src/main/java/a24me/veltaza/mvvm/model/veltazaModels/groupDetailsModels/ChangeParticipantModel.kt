/*
 * Group-change payload sending a Participants map keyed by string, alongside the action, user and
 * group ids.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import a24me.veltaza.mvvm.model.veltazaModels.Participant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ChangeParticipantModel(
    actionType: String?,
    userId: String?,
    groupId: String?,
    participantHashMap: HashMap<String, Participant>
) : BaseGroupDetailModel(actionType, userId, groupId) {
    @Expose
    @SerializedName("Participants")
    private var participantHashMap: HashMap<String, Participant>

    /**
     * Stores a reference to the caller's map and does not copy it, so any entries the caller adds
     * or removes before serialization change the payload.
     */
    init {
        this.participantHashMap = participantHashMap
    }
}
