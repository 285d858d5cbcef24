/*
 * Contract for the purchase view: it exposes the requested subscription type and tier, and accepts
 * updates to title, loading, ownership and purchase options.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.PurchaseVariant
import a24me.veltaza.mvvm.viewmodel.VELTAZA_SUB_TYPE

interface MakePurchaseInterface {

    val subscriptionType: VELTAZA_SUB_TYPE

    val neededTier: Int

    fun setHasPurchase(contains: Boolean)

    fun setTitle(title: String)

    fun hideLoading()

    fun showPurchaseOptions(purchaseVariant: PurchaseVariant, debugTier: Int?)
}
