package a24me.veltaza.mvvm.view.fragments

import android.accounts.Account
import android.content.ContentResolver
import android.content.SyncStatusObserver

/**
 * Watches the sync state of the given accounts for one authority (CalendarItemsFragment's manual refresh):
 * reports when a sync starts and when all of them have finished, then stops listening.
 */
class SyncStatusListener(
    private val accounts: Array<Account>,
    private val authority: String,
    private val callback: AgendaCalendarInterface
) : SyncStatusObserver {

    interface AgendaCalendarInterface {
        fun onSyncsStarted()
        fun onSyncsFinished()
    }

    private var handle: Any? = null
    private var started = false

    fun setHandle(handle: Any?) {
        this.handle = handle
    }

    override fun onStatusChanged(which: Int) {
        val syncing = accounts.any {
            ContentResolver.isSyncActive(it, authority) || ContentResolver.isSyncPending(it, authority)
        }
        if (syncing) {
            if (!started) {
                started = true
                callback.onSyncsStarted()
            }
        } else {
            handle?.let { ContentResolver.removeStatusChangeListener(it) }
            handle = null
            callback.onSyncsFinished()
        }
    }
}
