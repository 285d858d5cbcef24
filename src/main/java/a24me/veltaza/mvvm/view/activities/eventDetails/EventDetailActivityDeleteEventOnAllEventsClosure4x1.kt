package a24me.veltaza.mvvm.view.activities.eventDetails

import callbacks.DeleteChoiceListener

class EventDetailActivityDeleteEventOnAllEventsClosure4x1(
    private val activity: EventDetailActivity
) : DeleteChoiceListener {
    override fun onDeleteAll() {
        activity.getEventViewModel().declineEvent(activity.getEventDetailViewModel().currentEvent!!)
    }

    override fun onDeleteSingle() {
        activity.getEventViewModel().deleteEvent(activity.getEventDetailViewModel().currentEvent!!)
    }

    override fun onDeleteCancelled() {
        activity.handleStateChange(-111)
    }
}
