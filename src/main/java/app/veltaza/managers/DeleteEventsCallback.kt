/*
 * Runs once deleted events are reported: plays the delete sound only when withSound is set, logs
 * the deleted count, refreshes widgets, then requests a server sync only when needUpdateServer is
 * set.
 */
package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger

internal class DeleteEventsCallback(
    private val withSound: Boolean,
    private val manager: CalendarEventManager,
    private val veltazaEvent: Event24Me,
    private val needUpdateServer: Boolean
) : (Long?) -> Unit {
    override fun invoke(d: Long?) {
        if (withSound) {
            manager.mediaPlayerManager.play(R.raw.event_delete)
        }
        AppLogger.log(manager.tag, "deleted events = ${d!!}")
        manager.widgetManager.updateWidgets()
        if (needUpdateServer) {
            SynchronizationManager.requestSync(manager.application)
        }
    }
}
