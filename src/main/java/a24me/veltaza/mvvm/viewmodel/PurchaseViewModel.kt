/*
 * Backs the purchase screen: it keeps the store products, builds the feature and tier tables shown
 * to the user, tracks a time-limited promotion and sends purchase events to analytics. A promotion
 * starts from a host string, which createPromo turns into a tier code, and setPromo maps that code
 * to a lifetime SKU. isPromoExpired saves a newly seen promo mode with an absolute end time in
 * SpInteractor, and startCountDown reads that end time every second to publish a remaining-time
 * string until onCleared disposes the ticker. onPurchaseScreenShown should run before
 * trackFeatureClick or trackPurchased, because it sets the cameFrom and mode those calls report.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import a24me.veltaza.R
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.mvvm.model.FeatureModel
import a24me.veltaza.mvvm.model.VeltazaProItem
import a24me.veltaza.mvvm.model.PurchaseVariant
import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import java.util.Date
import java.util.concurrent.TimeUnit

class PurchaseViewModel(private val app : Application,
    val analyticsManager: AnalyticsManager,
    val spInteractor: SpInteractor,
    private val iapBillingManager: IapBillingManager) : AndroidViewModel(app) {

    private val TAG = PurchaseViewModel::class.java.name
    val products = mutableListOf<SkuDetails>()
    /**
     * Created by the first startCountDown call; null means no countdown has started yet.
     */
    private var leftString: MutableLiveData<String>? = null
    private lateinit var cameFrom: String
    var mode = 0
        private set
    /**
     * Fixed at construction: only the exact saved value "Monthly" gives MONTHLY, and any other
     * value, empty included, gives YEARLY. getProItems uses it to choose the monthly or annual
     * trial SKUs.
     */
    var veltazaSubType: VELTAZA_SUB_TYPE = if(spInteractor.purchaseDurationUser =="Monthly") VELTAZA_SUB_TYPE.MONTHLY else VELTAZA_SUB_TYPE.YEARLY
    /**
     * Holds the interval subscription so onCleared can dispose it.
     */
    private var timer: Disposable? = null
    var promoModel: PromoModel? = null
        private set
    var promoId : String? = null
        private set

    /**
     * Splits seconds by integer division and remainder, and hours are not wrapped at 24: for
     * example, 90061 seconds gives "25:01:01".
     */
    private fun formatTime(totalTime: Long): String {
        var totalTime = totalTime
        val hours = totalTime / 3600
        totalTime %= 3600
        val minutes = totalTime / 60
        totalTime %= 60
        val seconds = totalTime
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * The end time is absolute: now plus duration seconds, in milliseconds. A null duration leaves
     * the previous end time in place. A non-numeric duration makes toLong throw.
     */
    private fun savePromo(promoModel: PromoModel){
        spInteractor.promoMode = promoModel.mode
        promoModel.duration?.let {
            spInteractor.promoEnd = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(it.toLong())
        }
        spInteractor.promoName = promoModel.name
        AppLogger.log(TAG, "saved promo mode ${spInteractor.promoMode}")
        AppLogger.log(TAG, "promo ends in ${Date(spInteractor.promoEnd)}")
    }

    /**
     * Substrings are tested in a fixed order and the first match wins, so a host containing
     * several markers takes the earliest. No match gives null.
     */
    private fun getRetargetingCampaign(it: String): String? {
        return if (it.contains("lifetimeprohorizon")) "Retargeting_Premium_14day_email" else if (it.contains("bluelifetimepro")) "Retargeting_Premium_7day_email" else if (it.contains("lifetimeprotogether")) "Retargeting_Premium_1day_email" else null
    }

    /**
     * Uses the same substring order as getRetargetingCampaign, so a host's campaign name and tier
     * code always come from the same branch.
     */
    private fun getTierCode(it: String): String? {
        return if (it.contains("lifetimeprohorizon")) "7" else if (it.contains("bluelifetimepro")) "6" else if (it.contains("lifetimeprotogether")) "4" else null
    }

    /**
     * Maps a tier code back to a lifetime SKU. A null or unknown code gives null, which clears
     * promoId in setPromo.
     */
    private fun getPromoSku(tierCode: String?): String? {
        return when (tierCode) {
            "7" -> "me.twentyfour.www.prolifetime_3"
            "6" -> "me.twentyfour.www.prolifetime_2"
            "4" -> "me.twentyfour.www.prolifetime"
            else -> null
        }
    }

    fun getSkuTier(sku: String?): Int {
        return iapBillingManager.getTierForSku(sku)
    }

    /**
     * Builds a new list of eleven entries on every call. The integer arguments are resource ids
     * written as literals.
     */
    fun getFeatures(): List<FeatureModel>{
        val features = mutableListOf<FeatureModel>()

        features.add(FeatureModel(app.getString(R.string.creating_tasks_from_emails), 2131231613, 2131231037))
        features.add(FeatureModel(app.getString(R.string.customized_label_colors), 2131231614, 2131231394))
        features.add(FeatureModel(app.getString(R.string.nag_alerts), 2131231615, 2131231881))
        features.add(FeatureModel(app.getString(R.string.time_zone_support), 2131231619, 2131232041))
        features.add(FeatureModel(app.getString(R.string.location_based_reminder), 2131231652, 2131231808))
        features.add(FeatureModel(app.getString(R.string.password_lock), 2131231618, 2131231905))
        features.add(FeatureModel(app.getString(2132083736), 2131231617, 2131231898))
        features.add(FeatureModel(app.getString(R.string.duplicate_calendar_events), 2131231612, 2131231036))
        features.add(FeatureModel(app.getString(R.string.sync_with_google_tasks), 2131231588, 2131231409))
        features.add(FeatureModel(app.getString(R.string.print_your_calendar), 2131231475, 2131231943))
        features.add(FeatureModel(app.getString(R.string.priority_support), 2131231616, 2131231941))
        return features
    }

    /**
     * Builds four rows. The free row has no SKU, and each paid row picks its annual or monthly
     * one-week trial SKU from veltazaSubType. Each row list mixes display strings with 0/1 values.
     */
    fun getProItems(): List<VeltazaProItem> {
        val tier0 = VeltazaProItem(app.getString(R.string.free),
            listOf(app.getString(R.string.unlimited),
            "1",
            0,
            0,
            0,
            0,
            0,
            0,
            0), false, null)
        val tier1 = VeltazaProItem(app.getString(R.string.pro),
            listOf(app.getString(R.string.unlimited),
            "1",
            1,
            1,
            0,
            0,
            0,
            0,
            0),false, if(veltazaSubType ==
            VELTAZA_SUB_TYPE.YEARLY) "app.veltaza.www.tier1_annually_freetrial_1week" else
            "app.veltaza.www.tier1_monthly_freetrial_1week")
        val tier2 = VeltazaProItem(app.getString(R.string.business),
            listOf(app.getString(R.string.unlimited),
            "3",
            1,
            1,
            1,
            1,
            1,
            0,
            0),false, if(veltazaSubType ==
            VELTAZA_SUB_TYPE.YEARLY) "app.veltaza.www.tier2_annually_freetrial_1week" else
            "app.veltaza.www.tier2_monthly_freetrial_1week")
        val tier3 = VeltazaProItem(app.getString(R.string.business_plus),
            listOf(app.getString(R.string
            .unlimited),
            app.getString(R.string
            .unlimited),
            1,
            1,
            1,
            1,
            1,
            1,
            1),false, if(veltazaSubType ==
            VELTAZA_SUB_TYPE.YEARLY) "app.veltaza.www.tier3_annually_freetrial_1week" else
            "app.veltaza.www.tier3_monthly_freetrial_1week")
        // Flags as currentPlan the row whose index equals getCurrentTierIndex, so exactly one row
        // is marked for any pro state.
        return listOf(tier0,tier1, tier2, tier3).mapIndexed { index, item ->
            item.currentPlan = index == getCurrentTierIndex()
            item
        }.toList()
    }

    fun getProFeatures(): List<String> {
        return app.resources.getStringArray(R.array.veltaza_pro_features).toList()
    }

    /**
     * Passing null clears both the model and promoId. For example, a mode of "6" sets promoId to
     * the second lifetime SKU.
     */
    fun setPromo(promoModel: PromoModel?) {
        this.promoModel = promoModel
        promoId = getPromoSku(promoModel?.mode)
    }

    /**
     * Replaces the contents in place, so any code holding the products list sees the new items.
     */
    fun setProducts(items: List<SkuDetails>){
        this.products.clear()
        this.products.addAll(items)
    }

    /**
     * Returns null unless a mode, a nonzero end time and a name have all been saved. The third
     * argument is the saved end time in milliseconds, turned into a string.
     */
    fun loadSavedPromo(): PromoModel? {
        val currentPromo = spInteractor.promoMode
        val endDate = spInteractor.promoEnd
        val promoName = spInteractor.promoName
        if (currentPromo.isEmpty() || endDate == 0L || promoName.isEmpty()) return null
        return PromoModel(promoName, currentPromo, endDate.toString())
    }

    /**
     * A promo missing its mode or duration counts as expired. A mode not seen before, or different
     * from the saved one, is saved, which restarts its clock, and the method returns false. For
     * the same mode, only the saved end time decides, and the incoming duration is ignored. For
     * example, mode "4" first seen at time T with duration 86400 is expired from T + 86,400,000
     * ms.
     */
    fun isPromoExpired(promoModel: PromoModel): Boolean {
        AppLogger.log(TAG, "working with promoModel $promoModel")
        if (promoModel.mode != null && promoModel.duration != null) {
            val currentPromo = spInteractor.promoMode
            val endDate = spInteractor.promoEnd

            AppLogger.log(TAG, "current promo $currentPromo")
            AppLogger.log(TAG, "current endDate $endDate")

            if (currentPromo.isEmpty()) {
                //no promo saved yet
                savePromo(promoModel)
                return false
            } else if (currentPromo != promoModel.mode) {
                //a different promo
                savePromo(promoModel)
                return false
            } else {
                //same promo
                //check if expired
                return System.currentTimeMillis() >= endDate
            }
        } else return true
    }

    /**
     * Maps pro state 0, 1 and 2 to rows 1, 2 and 3 of getProItems. A null or any other state maps
     * to row 0, the free row.
     */
    fun getCurrentTierIndex() = when (iapBillingManager.getProStateLiveData().value as Int?) {
        0 -> 1
        1 -> 2
        2 -> 3
        else -> 0
    }

    fun getPromoEndTime(): Long {
        return spInteractor.promoEnd
    }

    /**
     * Only the first call creates the LiveData and the ticker, and later calls return the same
     * LiveData. The initial value is computed at once without clamping, while each tick clamps
     * negative time to zero.
     */
    fun startCountDown(): LiveData<String> {
        if (leftString == null) {
            leftString = MutableLiveData(formatTime(TimeUnit.MILLISECONDS.toSeconds(spInteractor.promoEnd - System.currentTimeMillis())))
            // promoEnd is read again on every tick, so a newly saved promo changes the countdown
            // without a restart. postValue is used because interval emits off the main thread.
            timer = Observable.interval(1, TimeUnit.SECONDS).subscribe { _ ->
                val left = TimeUnit.MILLISECONDS.toSeconds(spInteractor.promoEnd - System.currentTimeMillis())
                leftString!!.postValue(formatTime(if (left < 0) 0 else left))
            }
        }
        return leftString!!
    }

    /**
     * Reports the cameFrom and mode stored by onPurchaseScreenShown.
     */
    fun trackFeatureClick(sku: String?, featuresArray: String?, neededTier: String?) {
        analyticsManager.trackInAppPurchaseBuy(sku, cameFrom, mode, featuresArray, neededTier)
    }

    /**
     * A null cameFrom is stored as empty. Only a non-empty cameFrom sends the shown event.
     */
    fun onPurchaseScreenShown(mode: Int, cameFrom: String?, featuresArray: String?, neededTier: String?) {
        this.mode = mode
        this.cameFrom = cameFrom ?: ""
        AppLogger.log(TAG, "PurchaseViewModel: mode $mode")
        AppLogger.log(TAG, "PurchaseViewModel camefrom: $cameFrom")
        if (cameFrom!!.isNotEmpty()){
            val activeProduct = iapBillingManager.activeProduct
            analyticsManager.trackInAppPurchaseShown(activeProduct?.sku,
                cameFrom,
                mode,
                featuresArray = featuresArray,
                neededTier = neededTier)
            // Only this exact origin string sets the firstPro flag.
            if(cameFrom =="First time after permissions") spInteractor.firstPro = true
        }
    }


    /**
     * The purchase is reported only after checkProStatus emits. An error is logged, and nothing is
     * tracked. The subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun trackPurchased(sku: String, openedWith: String?, neededTier: String?) {
        iapBillingManager.checkProStatus()
            .subscribe({ _ ->
                analyticsManager.trackInAppPurchasePurchased(sku,
                    cameFrom,
                    mode,
                    0,
                    openedWith,
                    neededTier)
            },
                {
                Log.e(TAG, "trackPurchased: "+ Log.getStackTraceString(it))
            })
    }

    /**
     * Stops the ticker. The last posted string stays in leftString.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.dispose()
    }

    /**
     * Every promo built here lasts "86400" seconds, which savePromo turns into 86,400,000 ms. A
     * host that matches no marker gives null name and mode, which isPromoExpired treats as
     * expired.
     */
    fun createPromo(it: String) = PromoModel(getRetargetingCampaign(it), getTierCode(it), "86400")

    /**
     * Null items are skipped, and the other items keep their input order. SKUs are matched by
     * substring, so longer SKUs that contain the same text also match.
     */
    fun getPurchaseVariants(items: List<SkuDetails?>): List<PurchaseVariant> {
        val variants = mutableListOf<PurchaseVariant>()

        val monthlySubPro = items.firstOrNull{ it != null && it.sku.contains("24me_pro_200_30_freetrial_1week") }

        items.forEach {
            if (it == null) return@forEach
            val variant = PurchaseVariant(it, app)

            if(variant.skuDetails.sku.contains("me.twentyfour.www.proyearly2") ) {
                variant.isSelected = true

                monthlySubPro?.let {monthly ->
                    val percent = ((variant.skuDetails.priceAmountMicros / (12 * monthly.priceAmountMicros.toFloat())) * 100).toInt()
                    // If formatting fails, the error is logged and the variant keeps no saving
                    // text.
                    try {
                        variant.savingText = String.format(app.getString(2132083951), percent.toString())
                    }catch (e: java.lang.Exception){
                        AppLogger.logException(e, TAG)
                    }

                }
            }

            // SKUs containing the yearly free-trial text are left out of the returned list.
            if(!it.sku.contains("me.twentyfour.www.proyearly_freetrial_1week"))
            variants.add(variant)
        }

        return variants
    }

    // ---- the forms the calendar screens use ----

    fun getPromo(): PromoModel? = loadSavedPromo()

    fun getActivePromo(): PromoModel? = loadSavedPromo()

    /**
     * Inverts isPromoExpired, so calling it can also save a new promo and restart its end time.
     */
    fun isPromoValid(promoModel: PromoModel): Boolean = !isPromoExpired(promoModel)

    /** The promotion a dynamic link's host names. */
    fun promoForHost(host: String): PromoModel = createPromo(host)
}
