/*
 * Error callback that hands the throwable to AppLogger.logError, with the activity tag as both the
 * first and third arguments.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

internal object EventDetailActivitySetLocationToEventClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logError(EventDetailActivity.tag, e, EventDetailActivity.tag)
    }
}
