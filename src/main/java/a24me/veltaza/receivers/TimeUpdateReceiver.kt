package a24me.veltaza.receivers

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.workers.MidnightWorker
import android.content.Context
import android.content.Intent

/** The clock, date or time zone changed: the midnight work is set for the new midnight. */
class TimeUpdateReceiver : TimeUpdateReceiverBase() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLogger.log("TimeUpdateReceiver", "time changed: ${intent.action}")
        MidnightWorker.schedule(context)
    }
}
