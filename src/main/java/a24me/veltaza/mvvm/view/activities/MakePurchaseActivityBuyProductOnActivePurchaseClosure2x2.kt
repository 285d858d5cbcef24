/*
 * Error callback for the same purchase call; it records the throwable under the purchase
 * activity's tag.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

internal object MakePurchaseActivityBuyProductOnActivePurchaseClosure2x2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.Logger.logException(error, MakePurchaseActivity.logTag)
    }
}
