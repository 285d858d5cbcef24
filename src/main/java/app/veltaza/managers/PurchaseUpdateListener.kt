/*
 * Active-subscription callback that posts the pro level the billing manager derives from the
 * purchase, which may be null, to its pro LiveData; postValue lets this run off the main thread.
 */
package app.veltaza.managers

import com.android.billingclient.api.Purchase

internal class PurchaseUpdateListener(private val manager: IapBillingManager) :
    IapBillingManager.Companion.ActiveSubsCallback {
    override fun onPurchase(purchase: Purchase?) {
        manager.proLiveData.postValue(manager.getPurchaseProLevel(purchase))
    }
}
