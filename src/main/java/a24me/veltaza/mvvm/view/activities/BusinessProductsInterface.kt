/*
 * Contract that lets callers start a billing flow for optional SkuDetails and read the current
 * Product.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.veltazaModels.Product
import com.android.billingclient.api.SkuDetails

interface BusinessProductsInterface {
    fun launchBillingFlow(skuDetails: SkuDetails?, debugProduct: String, position: Int)

    val product: Product
}
