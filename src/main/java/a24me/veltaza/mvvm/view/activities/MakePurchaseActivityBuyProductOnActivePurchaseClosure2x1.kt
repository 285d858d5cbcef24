package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger
import com.android.billingclient.api.d_2

internal object MakePurchaseActivityBuyProductOnActivePurchaseClosure2x1 : (d_2) -> Unit {
    override fun invoke(value: d_2) {
        AppLogger.Logger.log(MakePurchaseActivity.logTag, "purchased $value")
    }
}
