/*
 * An error callback that, when the guarded work fails, still posts the event's notification
 * through the receiver and then logs the failure under that receiver's tag.
 */
package a24me.veltaza.receivers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import android.content.Context

internal class NotificationErrorHandler(private val receiver: NotificationStatusReceiver,
                                        private val context: Context,
                                        private val veltazaEvent: Event24Me) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Post reminder anyway
        receiver.postEventNotification(context, veltazaEvent)
        AppLogger.logger.error(throwable, receiver.tag)
    }

}
