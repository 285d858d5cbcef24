/*
 * Group callback that may hide the participants section based on the group's privacyMode. A null
 * group changes nothing. The activity must be assigned before invoke, or lateinit throws.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.view.View
import a24me.veltaza.mvvm.model.veltazaModels.Group

internal class EventDetailActivityHideParticipantsIfNeededClosure2 protected constructor() : (Group?) -> Unit {
    lateinit var activity: EventDetailActivity

    override fun invoke(group: Group?) {
        if (group != null) {
            // Mode "1" on an event with recurrenceId 0 hides the list but shows the hidden label.
            if (activity.getEventDetailViewModel().event24Me!!.recurrenceId == 0L && group.privacyMode == "1") {
                activity.binding.content.participantsLayout.visibility = View.GONE
                activity.binding.content.participantsHiddenLabel.visibility = View.VISIBLE
            } else if (!activity.groupsViewModel.isParticipant(group) && group.privacyMode == "3") {
                activity.binding.content.participantsLayout.visibility = View.GONE
                activity.binding.content.participantsHiddenLabel.visibility = View.GONE
            }
        }
    }
}
