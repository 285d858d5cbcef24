/*
 * Delete-choice listener that acts only on the single choice. It calls deleteThisAndFollowing with
 * the current event and initialEventStartTime, logs the emitted value, and finishes the activity
 * with result -111. The delete-all and cancel choices do nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.util.Log
import a24me.veltaza.utils.AppLogger
import app.ui.callbacks.DeleteChoiceListener

class EventDetailActivityDeleteEventOnThisAndFollowingClosure4x1(
    private val activity: EventDetailActivity
) : DeleteChoiceListener {
    override fun onDeleteAll() {
    }

    override fun onDeleteSingle() {
        activity.getEventViewModel()
            .deleteThisAndFollowing(
                activity.getEventDetailViewModel().event24Me!!,
                activity.getEventDetailViewModel().initialEventStartTime
            ).subscribe({
                AppLogger.log(
                    EventDetailActivity.tag,
                    "onThisAndFollowing: deleted ${it!!}"
                )
                // A null emitted value throws at the !! in the log message before finishWithResult
                // is reached.
                activity.finishWithResult(-111)
            }) {
                // The error branch only builds the stack-trace string and does nothing with it.
                Log.getStackTraceString(it)
            }
    }

    override fun onDeleteCancelled() {
    }
}
