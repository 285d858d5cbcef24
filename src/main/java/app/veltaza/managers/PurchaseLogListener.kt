/*
 * Active-subscription callback that only logs the purchase it receives, which may be null, under
 * the billing manager's log tag.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger
import com.android.billingclient.api.Purchase

class PurchaseLogListener : IapBillingManager.Companion.ActiveSubsCallback {
    override fun onPurchase(purchase: Purchase?) {
        AppLogger.logger.log(IapBillingManager.logTag, "purchase: $purchase")
    }
}
