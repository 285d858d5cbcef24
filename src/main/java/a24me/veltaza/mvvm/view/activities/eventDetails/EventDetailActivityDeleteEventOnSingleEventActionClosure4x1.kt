package a24me.veltaza.mvvm.view.activities.eventDetails

import callbacks.DeleteChoiceListener

class EventDetailActivityDeleteEventOnSingleEventActionClosure4x1(
    private val activity: EventDetailActivity
) : DeleteChoiceListener {
    override fun onDeleteAll() {
    }

    override fun onDeleteSingle() {
        activity.triggerExclusion()
    }

    override fun onDeleteCancelled() {
        activity.handleStateChange(-111)
    }
}
