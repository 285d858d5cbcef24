/*
 * Success callback for a participant change that logs the received group and removes the captured
 * participant from the activity's adapter.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.utils.AppLogger

internal class GroupDetailActivityParticipantInteractionInterfaceOnParticipantClickClosure1x2x1x1(
   private val activity: GroupDetailActivity,
   private val participantModel: ParticipantModel
) : Function1<Group, Unit> {
    override fun invoke(group: Group) {
        AppLogger.logInfo(activity.TAG, "pending up :  $group")
        // Throws if the adapter is null.
        activity.participantAdapter!!.remove(participantModel)
    }
}
