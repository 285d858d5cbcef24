/*
 * Success handler for a this-and-following deletion. It logs the count it receives and finishes
 * the activity with result code -111.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

internal class EventDetailActivityDeleteEventOnThisAndFollowingClosure4x2(
    private val activity: EventDetailActivity
) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        // A null count throws NullPointerException at !!, so the activity is not finished.
        AppLogger.log(
            EventDetailActivity.tag,
            "onThisAndFollowing: deleted ${count!!}"
        )
        activity.finishWithResult(-111)
    }
}
