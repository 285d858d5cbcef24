/*
 * Logs any throwable at debug level through AppLogger, tagged with EventDetailActivity's tag.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.utils.AppLogger

@Suppress("FunctionName")
internal object EventDetailActivityShowBlockToastClosure1x2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.d(p1, EventDetailActivity.getTag())
    }

}
