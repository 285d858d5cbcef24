/*
 * Reacts to the billing manager's active-subscription callback by starting a purchase of the
 * activity's yearly SKU, passing along the existing purchase it was given. It then logs either the
 * result or the error.
 */
package a24me.veltaza.mvvm.view.activities

import app.veltaza.managers.IapBillingManager
import a24me.veltaza.utils.AppLogger
import com.android.billingclient.api.Purchase

class MakePurchaseActivityInitScreenClosure1x1 internal constructor(private val activity: MakePurchaseActivity) :
    IapBillingManager.Companion.ActiveSubsCallback {

    override fun onPurchase(purchase: Purchase?) {
        val sku = activity.yearlySku

        // With a null yearlySku no purchase is attempted and nothing is logged.
        sku?.let {
            activity.iapBillingManager.buyProduct(purchase, sku, activity, activity)
                .subscribe(
                    { AppLogger.Logger.log(MakePurchaseActivity.logTag, "purchased yearly $it") },
                    { error -> AppLogger.Logger.logException(error, MakePurchaseActivity.logTag) }
                )
        }
    }
}
