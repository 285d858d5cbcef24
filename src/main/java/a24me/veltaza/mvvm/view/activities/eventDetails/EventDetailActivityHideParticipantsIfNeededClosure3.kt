/*
 * Error handler that logs the Throwable through AppLogger.logException with
 * EventDetailActivity.tag.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

internal object EventDetailActivityHideParticipantsIfNeededClosure3 : (Throwable) ->Unit {
        override fun invoke(error: Throwable) {
            AppLogger.logException(error, EventDetailActivity.tag)
        }
    }
