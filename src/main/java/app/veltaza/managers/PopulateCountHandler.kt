/*
 * Passes each received integer to the billing manager's setProState unchanged.
 */
package app.veltaza.managers

internal class PopulateCountHandler(private val manager: IapBillingManager) : (Int) -> Unit {
    override fun invoke(it: Int) {
        manager.setProState(it)
    }
}
