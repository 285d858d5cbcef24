/*
 * Success callback for a purchase call that logs the returned BillingResult under the purchase
 * activity's log tag.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger
import com.android.billingclient.api.BillingResult

internal object MakePurchaseActivityBuyProductOnActivePurchaseClosure2x1 : (BillingResult) -> Unit {
    override fun invoke(value: BillingResult) {
        AppLogger.Logger.log(MakePurchaseActivity.logTag, "purchased $value")
    }
}
