/*
 * Presents business subscription tiers through a pager adapter, fills in their store prices and
 * runs the purchase flow for a chosen tier. On each resume the billing manager refreshes product
 * details, six known subscriptions are picked out, and the view model turns them into price
 * variants for the adapter. A purchase request first fetches the active subscription so it can be
 * handed to buyProduct, and the outcome comes back through onStatusChanged. A completed purchase
 * is tracked, marked current in the adapter and answered with a thank-you dialog that closes the
 * activity.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.RequestCodeResolver
import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.mvvm.view.adapters.viewPagerAdapters.VeltazaBusinessCardAdapter
import a24me.veltaza.mvvm.viewmodel.VeltazaBusinessViewModel
import a24me.veltaza.mvvm.viewmodel.PurchaseViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkInternetOrShowDialog
import app.databinding.GroupcalBusinessTabsBinding
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VeltazaBusinessTabsActivity : Hilt_VeltazaBusinessTabsActivity(),
    BusinessProductsInterface,
    IapBillingManager.Companion.PurchaseStatusListener {

    lateinit var binding: GroupcalBusinessTabsBinding
    private val TAG = VeltazaBusinessTabsActivity::class.java.simpleName
    private val purchaseViewModel: PurchaseViewModel by viewModels()
    private val veltazaBusinessViewModel: VeltazaBusinessViewModel by viewModels()
    private var startedFrom = "";
    lateinit var veltazaBusinessAdapter: VeltazaBusinessCardAdapter
    private var featureNameAndTierPositions: Pair<Int, Int> = Pair(-1, -1)
    private var promoModel: PromoModel? = null
    private var fromMenu = false

    /**
     * Builds the price list in a fixed order: monthly tiers 1 to 3, then annual tiers 1 to 3. Each
     * slot is the first item whose sku contains that id, or null when none does, so the list
     * always has six entries and positions stay aligned for getPurchaseVariants.
     */
    private fun loadProductDetails() {
        iapBillingManager.getSkuDetails(object : IapBillingManager.Companion.SkuDetailsCallback {
            override fun onSkuDetails(items: List<SkuDetails>) {
                AppLogger.log(
                    MakePurchaseActivity.TAG, "onItemsLoaded: items $items"
                )
                // An empty result leaves the button holder's visibility unchanged and only runs
                // the internet check dialog.
                if (items.isNotEmpty()) {
                    findViewById<LinearLayout?>(R.id.purchase_buttons_holder)
                        ?.visibility = View.VISIBLE;
                    val skuDetail = arrayListOf(
                        items.firstOrNull {
                            it.sku
                                .contains("app.veltaza.www.tier1_monthly_freetrial_1week")
                        },
                        items.firstOrNull {
                            it.sku
                                .contains("app.veltaza.www.tier2_monthly_freetrial_1week")
                        },
                        items.firstOrNull {
                            it.sku
                                .contains("app.veltaza.www.tier3_monthly_freetrial_1week")
                        },
                        items.firstOrNull {
                            it.sku
                                .contains("app.veltaza.www.tier1_annually_freetrial_1week")
                        },
                        items.firstOrNull {
                            it.sku
                                .contains("app.veltaza.www.tier2_annually_freetrial_1week")
                        },
                        items.firstOrNull {
                            it.sku
                                .contains("app.veltaza.www.tier3_annually_freetrial_1week")
                        }
                    )
                    veltazaBusinessAdapter.setPrices(
                        purchaseViewModel.getPurchaseVariants(
                            skuDetail
                        )
                    )
                    Log.d(TAG, "onItemsLoaded: items " + skuDetail)
                } else
                    checkInternetOrShowDialog(this@VeltazaBusinessTabsActivity);
            }

            // INVISIBLE hides the buttons but keeps their space in the layout.
            override fun onDisconnected() {
                ReminderDialogs.showMessageDialog(this@VeltazaBusinessTabsActivity)
                findViewById<LinearLayout?>(R.id.purchase_buttons_holder)?.visibility = View.INVISIBLE;
            }

        })
    }

    lateinit var tierManager: RequestCodeResolver
    private var showType: Int? = 0
    /**
     * Maps each request code in the "ReqCodeArray" extra to a feature label and joins the labels
     * with commas. Unknown codes and a missing array both give "OpenFromMenu", so [232, 238, 999]
     * becomes "NumOfAdmins,VerifiedCalendar,OpenFromMenu".
     */
    private fun getFeatureNames(): String {
        return intent.extras?.getIntArray("ReqCodeArray")?.map {
            when (it) {
                232, 240 -> "NumOfAdmins"
                235, 234, 236 -> "PermissionsManagement"
                231 -> "OpenFromMenu"
                238 -> "VerifiedCalendar"
                237 -> "CalendarChannel"
                242 -> "BusinessButtonDuringOnBorading"
                243, 244 -> "MemberColor"
                245 -> "SyncWithOthers"
                239 -> "LandlineNumber"
                22 -> "RSVP"
                233 -> "BusinessPage"
                else -> "OpenFromMenu"
            }
        }?.joinToString(",") ?: "OpenFromMenu"
    }

    /**
     * Nothing is bought when skuDetails is null. The active subscription, which may be null, is
     * loaded first so buyProduct receives it together with the chosen tier. The activity, which
     * implements the status listener, is passed twice.
     */
    @SuppressLint("CheckResult")
    override fun launchBillingFlow(
        skuDetails: SkuDetails?,
        debugProduct: String,
        position: Int
    ) {
        iapBillingManager.loadActiveSubs(
            object : IapBillingManager.Companion.ActiveSubsCallback {
                override fun onPurchase(activePurchase: Purchase?) {
                    if (null != skuDetails) {
                        purchaseViewModel.trackFeatureClick(
                            skuDetails.sku,
                            getFeatureNames(),
                            analyticsManager.getSkuLabel(skuDetails.sku)
                        )
                        iapBillingManager.buyProduct(
                            activePurchase, skuDetails,
                            this@VeltazaBusinessTabsActivity,
                            this@VeltazaBusinessTabsActivity
                        )

                            .subscribe(
                                { result ->
                                    AppLogger.log(TAG, "result $result")
                                },
                                { error -> AppLogger.logError(error, TAG) }
                            )

                    }
                }
            }
        )


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced only on devices without a hinge sensor, and it is requested before
        // super.onCreate runs.
        if (!ViewUtils.hasHingeSensor(this)) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so prices are fetched again when the user returns to this screen.
        iapBillingManager.loadSkuDetails()
        loadProductDetails();
    }


    override fun onStatusChanged(
        purchase: Purchase?,
    ) {

        // Only a fully PURCHASED state is handled; a null purchase or any other state is ignored.
        if (purchase != null && Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
            purchaseViewModel.trackPurchased(purchase.skus
                .first(), getFeatureNames(), "")
            val replyIntent = Intent()
            replyIntent.putExtra("PurchasedProduct", purchaseViewModel.getSkuTier(purchase.skus.first()))
            // The adapter update is posted to the main looper 250 ms later, and any exception it
            // throws, including one from an uninitialized adapter, is swallowed so it cannot crash
            // the activity.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    veltazaBusinessAdapter.markAsCurrent(purchase.skus.first())
                } catch (e: Exception) {
                }
            }, 250L)
            // The OK result is set before the dialog opens, so it is already in place when the
            // dialog's confirm action finishes the activity.
            setResult(Activity.RESULT_OK, intent)
            // The first callback finishes the activity and the second does nothing. Both texts
            // embed the enterprise name string.
            ReminderDialogs.showInfoDialog(
                this@VeltazaBusinessTabsActivity,
                getString(
                    R.string.thank_you_for_your_purchase,
                    getString(R.string.veltaza_enterprise)
                ),
                getString(
                    R.string.whena_new_tier_is_available_remaining_tiers_are_calculated_based_on_the_new_tiers_featrures,
                    getString(R.string.veltaza_enterprise)
                ),
                { dialog ->
                    finish()
                },
                { dialog ->
                }
            )

        }
    }


    /**
     * Reads the billing manager's active product with !!, so it throws a NullPointerException
     * whenever no active product is set.
     */
    override val product: Product get() {
        return iapBillingManager.activeProduct!!
    }
}
