/*
 * Runs the purchase screen: it lists the pro features, fills a horizontal price list from the
 * billing SKU details and reports the buy result back to its caller. The companion's start methods
 * all go through buildIntent, so every extra that onCreate and the tier and subscription-type
 * getters read is written in one place. onCreate inflates the binding, stores the source and
 * promo, then builds the lists and asks IapBillingManager for SKU details. When they arrive, the
 * view model and price adapter are filled, the loading bar is hidden and the screen scrolls to the
 * needed tier. A purchase that reaches the PURCHASED state ends the activity with RESULT_OK and
 * the bought tier.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.PurchaseVariant
import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.VeltazaFeatureStateAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.VeltazaPricesAdapter
import a24me.veltaza.mvvm.viewmodel.PurchaseViewModel
import a24me.veltaza.mvvm.viewmodel.VELTAZA_SUB_TYPE
import a24me.veltaza.utils.AppLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MakePurchaseBinding
import app.veltaza.managers.IapBillingManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The purchase (pro / business tiers) screen. Written from its callers and the
 * MakePurchaseActivity* closures: it lists the pro features and the prices, buys the chosen
 * product through [IapBillingManager] and returns RESULT_OK once a purchase went through.
 */
@AndroidEntryPoint
class MakePurchaseActivity : BaseActivity(), MakePurchaseInterface,
    IapBillingManager.Companion.PurchaseStatusListener {

    lateinit var businessBinding: MakePurchaseBinding
    private val purchaseViewModel: PurchaseViewModel by viewModels()
    /**
     * Holds the first SKU whose id contains "annually" when details load; showPurchaseOptions
     * later overwrites it with whatever variant the user chose.
     */
    var yearlySku: SkuDetails? = null
    private var fromWhichPlace: String? = null
    /**
     * Set from outside through setHasPurchase.
     */
    private var hasPurchase = false
    private var pricesAdapter: VeltazaPricesAdapter? = null

    /**
     * A missing or null extra falls back to MONTHLY; the start methods other than startPurchase
     * always pass null here.
     */
    override val subscriptionType: VELTAZA_SUB_TYPE
        get() = intent.getSerializableExtra(EXTRA_SUB_TYPE) as VELTAZA_SUB_TYPE? ?: VELTAZA_SUB_TYPE.MONTHLY

    /**
     * 0 means no tier was asked for; buildIntent stores the largest requested SKU code, for
     * example [1, 3, 2] gives 3.
     */
    override val neededTier: Int
        get() = intent.getIntExtra(EXTRA_MIN_SKU, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessBinding = MakePurchaseBinding.inflate(layoutInflater)
        setContentView(businessBinding.root)
        fromWhichPlace = intent.getStringExtra(EXTRA_FROM)
        // The promo extra may be absent, in which case null is passed on.
        purchaseViewModel.setPromo(intent.getParcelableExtra(EXTRA_PROMO))
        initScreen()
        buildTosPpTitle()
        // The position defaults to 0 when the caller gave none, and the tier is sent as its
        // decimal string.
        purchaseViewModel.onPurchaseScreenShown(intent.getIntExtra(EXTRA_POS_OF_MONTH, 0), fromWhichPlace, null, neededTier.toString())
    }

    private fun initScreen() {
        val features = businessBinding.featuresList
        val prices = businessBinding.pricesList
        // Kept in a local so the smooth scroll at the end of this method can drive the same
        // manager.
        val layoutManager = LinearLayoutManager(this)
        features.layoutManager = layoutManager
        val scrollListener = object : RecyclerView.OnScrollListener() {}
        features.adapter = VeltazaFeatureStateAdapter(purchaseViewModel.getProItems(), scrollListener, this)
        prices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Starts empty so the list exists before the SKU details arrive.
        pricesAdapter = VeltazaPricesAdapter().also { it.setItems(emptyList(), this) }
        prices.adapter = pricesAdapter
        iapBillingManager.getSkuDetails(object : IapBillingManager.Companion.SkuDetailsCallback {
            override fun onSkuDetails(skuDetails: List<SkuDetails>) {
                purchaseViewModel.setProducts(skuDetails)
                pricesAdapter?.setItems(purchaseViewModel.getPurchaseVariants(skuDetails), this@MakePurchaseActivity)
                // Picks by substring, so the first SKU whose id contains "annually" wins and none
                // matching leaves null.
                yearlySku = skuDetails.firstOrNull { it.sku.contains("annually") }
                hideLoading()
                // Run only after prices exist, so the scroll to the needed tier happens with the
                // lists filled.
                initNeededTier()
            }

            override fun onDisconnected() {
                // On a billing disconnect the loading bar is hidden and the price list stays
                // empty.
                hideLoading()
            }
        })
        if (intent.getBooleanExtra(EXTRA_FROM_FOREVER, false)) {
            val scroller = MakePurchaseActivityInitScreenLayoutManagerSmoothScrollToPositionSmoothScrollerClosure1x1(this)
            scroller.targetPosition = 0
            // Only when started from the "forever" flow: the feature list scrolls smoothly back to
            // position 0.
            layoutManager.startSmoothScroll(scroller)
        }
    }

    private fun initNeededTier() {
        // No tier requested means no scrolling at all.
        if (neededTier <= 0) return
        val biggestTier = AtomicReference<Int?>(neededTier)
        // Uses the tier number directly as the list position, so tier 3 scrolls to item 3.
        businessBinding.featuresList.scrollToPosition(neededTier)
        // The half-second delay runs on the main thread before the tier handler gets the activity
        // and the tier reference.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MakePurchaseActivityInitNeededTierClosure2(this, biggestTier), MakePurchaseActivityInitNeededTierClosure3)
    }

    private fun buildTosPpTitle() {
        val terms = getString(R.string.terms_of_use)
        val privacy = getString(R.string.privacy_policy_title)
        val text = getString(R.string.make_purchase_tos_pp, terms, privacy)
        val spannable = SpannableString(text)
        // The clickable spans cover the first occurrence of the terms text and the last occurrence
        // of the privacy text in the formatted string.
        val termsStart = text.indexOf(terms)
        spannable.setSpan(MakePurchaseActivityBuildTosPpTitleClosure(this), termsStart, termsStart + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyStart = text.lastIndexOf(privacy)
        spannable.setSpan(MakePurchaseActivityBuildTosPpTitleClosure2(this), privacyStart, privacyStart + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        businessBinding.tosPpTitle.text = spannable
        // Without LinkMovementMethod, taps would not reach the clickable spans.
        businessBinding.tosPpTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setHasPurchase(contains: Boolean) {
        hasPurchase = contains
    }

    override fun setTitle(title: String) {
        businessBinding.purchaseTitle.text = title
    }

    override fun hideLoading() {
        businessBinding.purchaseProgress.visibility = View.GONE
    }

    override fun showPurchaseOptions(purchaseVariant: PurchaseVariant, debugTier: Int?) {
        // The selected variant's SKU replaces the one found in onSkuDetails.
        yearlySku = purchaseVariant.skuDetails
        purchaseViewModel.trackFeatureClick(purchaseVariant.skuDetails.sku, fromWhichPlace, debugTier?.toString())
        iapBillingManager.loadActiveSubs(MakePurchaseActivityInitScreenClosure1x1(this))
    }

    override fun onStatusChanged(purchase: Purchase?) {
        // A null purchase or any state other than PURCHASED, such as pending, leaves the screen
        // open.
        if (purchase != null && Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
            purchaseViewModel.trackPurchased(purchase.skus.first(), fromWhichPlace, neededTier.toString())
            val replyIntent = Intent()
            // Only the first SKU of the purchase is used, both for tracking and for the returned
            // tier.
            replyIntent.putExtra("PurchasedProduct", purchaseViewModel.getSkuTier(purchase.skus.first()))
            setResult(Activity.RESULT_OK, replyIntent)
            finish()
        }
    }

    companion object {
        @JvmField
        val TAG: String = MakePurchaseActivity::class.java.simpleName
        @JvmField
        val logTag: String = TAG

        private const val EXTRA_FROM = "fromWhichPlace"
        private const val EXTRA_POS_OF_MONTH = "posOfMonth"
        private const val EXTRA_FROM_FOREVER = "fromMakeItForever"
        private const val EXTRA_PROMO = "promoModel"
        private const val EXTRA_MIN_SKU = "minSkuCode"
        private const val EXTRA_CUR_SKU = "activeProductSku"
        private const val EXTRA_SUB_TYPE = "subscriptionType"

        /**
         * The single builder of the screen's intent; callers that pass null for the SKU list store
         * 0 as the needed tier.
         */
        private fun buildIntent(
            activity: Activity, fromWhichPlace: String, posOfMonth: Int, fromMakeItForever: Boolean,
            promoModel: PromoModel?, activeProductSku: String?, includedLandingSkus: List<Int>?,
            promoMode: String?, promoDismissedIfAddGroup: Boolean, userId: String?, subscriptionType: VELTAZA_SUB_TYPE?
        ): Intent = Intent(activity, MakePurchaseActivity::class.java)
            .putExtra(EXTRA_FROM, fromWhichPlace)
            .putExtra(EXTRA_POS_OF_MONTH, posOfMonth)
            .putExtra(EXTRA_FROM_FOREVER, fromMakeItForever)
            .putExtra(EXTRA_PROMO, promoModel)
            .putExtra(EXTRA_MIN_SKU, includedLandingSkus?.maxOrNull() ?: 0)
            .putExtra(EXTRA_CUR_SKU, activeProductSku)
            .putExtra("ReqCodeArray", includedLandingSkus?.toIntArray())
            .putExtra("promoMode", promoMode)
            .putExtra("promoDismissedIfAddGroup", promoDismissedIfAddGroup)
            .putExtra("userId", userId)
            .putExtra(EXTRA_SUB_TYPE, subscriptionType)

        @JvmStatic
        fun startFromActivity(
            activity: Activity,
            fromWhichPlace: String,
            posOfMonth: Int = 0,
            fromMakeItForever: Boolean = false,
            promoModel: PromoModel? = null,
            requestCode: Int? = -1,
            activeProductSku: String? = null,
            includedLandingSkus: IntArray? = null,
            promoMode: String? = null,
            promoDismissedIfAddGroup: Boolean = false,
            userId: String? = null
        ) {
            val intent = buildIntent(activity, fromWhichPlace, posOfMonth, fromMakeItForever, promoModel, activeProductSku,
                includedLandingSkus?.toList(), promoMode, promoDismissedIfAddGroup, userId, null)
            // A null request code becomes -1, which is also the default.
            activity.startActivityForResult(intent, requestCode ?: -1)
        }

        /** The same entry point as called with the 4th argument named `forcePurchaseScreen`. */
        @JvmStatic
        fun startFromActivity(
            activity: Activity,
            fromWhichPlace: String,
            posOfMonth: Int,
            forcePurchaseScreen: Boolean,
            promoModel: PromoModel?,
            requestCode: Int?,
            activeProductSku: String?
        ) = startFromActivity(activity, fromWhichPlace, posOfMonth, forcePurchaseScreen, promoModel, requestCode, activeProductSku, null)

        @JvmStatic
        fun startFromFragment(
            fragment: Fragment,
            fromWhichPlace: String,
            minSkuCode: Int = 0,
            curSkuCode: String? = null,
            promoModel: PromoModel? = null,
            requestCode: Int? = -1,
            forcePurchaseScreen: Boolean = false
        ) {
            // buildIntent stores 0 under EXTRA_MIN_SKU because it gets no SKU list, and the next
            // putExtra replaces that with minSkuCode.
            val intent = buildIntent(fragment.requireActivity(), fromWhichPlace, 0, forcePurchaseScreen, promoModel, curSkuCode,
                null, null, false, null, null)
                .putExtra(EXTRA_MIN_SKU, minSkuCode)
            fragment.startActivityForResult(intent, requestCode ?: -1)
        }

        @JvmStatic
        fun startPurchase(
            activity: Activity,
            fromWhichPlace: String,
            posOfMonth: Int = 0,
            fromMakeItForever: Boolean = false,
            promoModel: PromoModel? = null,
            subscriptionType: VELTAZA_SUB_TYPE? = null
        ) {
            val intent = buildIntent(activity, fromWhichPlace, posOfMonth, fromMakeItForever, promoModel, null,
                null, null, false, null, subscriptionType)
            // Started without a request code, so no result comes back to the caller.
            activity.startActivity(intent)
            AppLogger.Logger.log(logTag, "startPurchase from $fromWhichPlace")
        }
    }
}
