/*
 * Reacts to whether an SKU was found. When found and the SKU is non-null, it posts the SKU's tier
 * and grants the purchase; otherwise it shows the upgrade screen.
 */
package app.veltaza.managers

import android.app.Activity

internal class SkuPurchaseHandler(
    private val sku: String?,
    private val manager: IapBillingManager,
    private val activity: Activity?
) : (Boolean) -> Unit {
    override fun invoke(found: Boolean) {
        if (found && sku != null) {
            manager.proLiveData.postValue(manager.getTierForSku(sku))
            manager.grantPurchase(null, sku)
        } else {
            // When the activity is null, nothing is shown.
            activity?.let(manager::showProUpgrade)
        }
    }
}
