/*
 * Handles a delete-choice prompt for the event shown in EventDetailActivity: delete-all declines
 * the event and closes with a result, delete-single deletes it, and cancel does nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import app.ui.callbacks.DeleteChoiceListener

class EventDetailActivityDeleteEventOnAllEventsClosure4x1(
    private val activity: EventDetailActivity
) : DeleteChoiceListener {
    override fun onDeleteAll() {
        // The !! throws if the detail view model holds no event24Me.
        activity.getEventViewModel().declineEvent(activity.getEventDetailViewModel().event24Me!!)
        activity.finishWithResult(-111)
    }

    override fun onDeleteSingle() {
        activity.getEventViewModel().deleteEvent(activity.getEventDetailViewModel().event24Me!!)
    }

    override fun onDeleteCancelled() {
    }
}
