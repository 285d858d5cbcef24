package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log
import a24me.veltaza.utils.AppLogger
import callbacks.DeleteChoiceListener

class EventDetailActivityDeleteEventOnThisAndFollowingClosure4x1(
    private val activity: EventDetailActivity
) : DeleteChoiceListener {
    override fun onDeleteAll() {
    }

    override fun onDeleteSingle() {
        activity.getEventViewModel()
            .stopRecurrentEventsHere(
                evt = activity.getEventDetailViewModel().currentEvent!!,
                endDate = activity.getEventDetailViewModel().recurrenceStartTime
            ).X({
                AppLogger.log(
                    EventDetailActivity.tag,
                    "onThisAndFollowing: deleted ${it!!}"
                )
                activity.handleStateChange(-111)
            }) {
                Log.getStackTraceString(it)
            }
    }

    override fun onDeleteCancelled() {
    }
}
