/*
 * Holds the event manager, OS calendar manager and account synchronizer used for calendar syncing.
 * populate logs the running flag and the event manager, then calls the debug-mode check.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import android.annotation.SuppressLint
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class CalendarSyncManager(
    private val eventManager: EventManager,
    private val osCalendarManager: OsCalendarManager,
    private val calendarAccountsManager: CalendarAccountSynchronizer
) {
    private val tag = CalendarSyncManager::class.java.simpleName

    /**
     * Atomic so other threads can read it; populate logs this value but never changes it.
     */
    val running = AtomicBoolean(false)
    private var state = -1

    /**
     * Pool sized at twice the processor count, e.g. 8 threads on a 4-core device.
     */
    private val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)

    @SuppressLint("CheckResult")
    fun populate(firstPopulate: Boolean = false, calendarToRefresh: Long = 0) {
        AppLogger.logger.log(tag, "current state: $running; event manager $eventManager")
        AppConstants.isDebugMode()
    }
}
