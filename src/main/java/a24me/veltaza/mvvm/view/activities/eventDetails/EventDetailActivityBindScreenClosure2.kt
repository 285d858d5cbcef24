/*
 * Error handler that passes the Throwable to AppLogger.logError, with EventDetailActivity.tag used
 * for both string arguments.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

internal object EventDetailActivityBindScreenClosure2 : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            AppLogger.logError(EventDetailActivity.tag, error, EventDetailActivity.tag)
        }
    }
