/*
 * Responds to a broadcast by logging and requesting a delayed upload through
 * SynchronizationManager; the receiver itself uploads nothing.
 */
package a24me.veltaza.receivers

import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.utils.AppLogger
import android.content.Context
import android.content.Intent

class LocalEventSyncReceiver : LocalEventSyncReceiverBase() {
    private val tag: String = javaClass.name
    lateinit var syncManager: WidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        // Base handling runs before the upload request.
        super.onReceive(context, intent)
        AppLogger.logger.log(tag, "trying upload with delay")
        SynchronizationManager.uploadWithDelay(context)
    }
}
