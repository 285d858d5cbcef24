/*
 * Error handler that logs each Throwable it gets through AppLogger.logException, tagged with
 * EventDetailActivity.tag.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

internal object EventDetailActivityAdoptToParticipationRequestStateClosure2: (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            AppLogger.logException(error, EventDetailActivity.tag)
        }
    }
