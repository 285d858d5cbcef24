/*
 * Passes the received sync state and the active product to analytics tracking.
 */
package app.veltaza.managers

internal class SyncStateSaver(private val manager: SynchronizationManager) : (Int?) -> Unit {
    override fun invoke(i: Int?) {
        manager.analyticsManager.trackSyncState(i, manager.iapBillingManager.activeProduct)
    }


}
