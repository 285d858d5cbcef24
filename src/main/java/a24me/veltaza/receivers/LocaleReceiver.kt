/*
 * Reacts to a broadcast by reloading the shared date formats in DateUtils2 and then redrawing
 * every widget, so the widgets render with the reloaded formats.
 */
package a24me.veltaza.receivers

import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

class LocaleReceiver : LocaleReceiverBase() {
    private val tag: String = javaClass.name
    lateinit var widgetManager: WidgetUpdater

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        // widgetManager is lateinit, so it must be assigned by the time updateAllWidgets runs or
        // the call throws.
        super.onReceive(context, intent)
        AppLogger.logger.log(tag, "onReceive: received")
        // reload formats
        DateUtils2.reloadFormats()
        // update widgets
        widgetManager.updateAllWidgets()
    }

}
