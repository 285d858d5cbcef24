/*
 * Callback that logs that the Google sync finished; the received event list, which may be null, is
 * ignored.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import java.util.concurrent.CopyOnWriteArrayList

internal class SyncFinishedLogger(
    private val manager: SynchronizationManager
) : (CopyOnWriteArrayList<Event24Me>?) -> Unit {
    override fun invoke(events: CopyOnWriteArrayList<Event24Me>?) {
        AppLogger.logger.info(manager.className, "sync with google finished")
    }

}
