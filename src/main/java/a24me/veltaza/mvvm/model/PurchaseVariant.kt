/*
 * Wraps one billing SkuDetails as an observable, selectable purchase option for a data-bound list.
 * The secondary constructor seeds the display strings from the store title and price. The first
 * SKU branch whose id is contained in the SKU then overwrites some of them with localized
 * resources. getTier maps exact SKU ids to a tier number, and isSelected pushes selection changes
 * to bound views.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.BR
import a24me.veltaza.R
import a24me.veltaza.utils.DataConverterUtils

import android.app.Application

import androidx.databinding.BaseObservable

import com.android.billingclient.api.SkuDetails

import kotlin.text.contains

/**
 * As a data class, equality and hashCode use every primary-constructor field, including skuDetails
 * and _selected, so toggling selection changes equality.
 */
data class PurchaseVariant constructor(
    val amount: Float,
    var name: String,
    var subName: String,
    var amountName: String,
    var amountDesc: String,
    private val currency: String,
    val skuDetails: SkuDetails,
    private var trialAmount: String,
    private var _selected: Boolean = false
) :
    BaseObservable() {
    private val TAG = javaClass.simpleName

    var isSelected: Boolean
        get() = _selected
        set(value) {
            _selected = value
            // Tells data-bound views to re-read isSelected; writing _selected directly would leave
            // them stale.
            notifyPropertyChanged(BR.selected)
        }

    fun getTier(): Int{

        // Matches exact ids, unlike the substring checks in the constructor; a tier's monthly and
        // annual SKUs share one number, and any other id gives -1.
        when(skuDetails.sku){
            "app.veltaza.www.tier3_annually_freetrial_1week" -> return 2
            "app.veltaza.www.tier2_monthly_freetrial_1week" -> return 1
            "app.veltaza.www.tier1_monthly_freetrial_1week" -> return 0
            "app.veltaza.www.tier3_monthly_freetrial_1week" -> return 2
            "app.veltaza.www.tier1_annually_freetrial_1week" -> return 0
            "app.veltaza.www.tier2_annually_freetrial_1week" -> return 1
            else -> return -1
        }
    }

    private fun formatTrialPeriod(freeTrialPeriod: String, application: Application): String {
        try {
            // Keeps only digits, e.g. the ISO 8601 period "P3D" yields "3".
            val str = freeTrialPeriod.filter { it.isDigit() }
            // Any period containing W gives the fixed week_trial text and ignores its digits, so
            // "P2W" reads the same as "P1W".
            return if(freeTrialPeriod.contains("W")) {
                application.getString(R.string.week_trial)
            } else{
                application.getString(R.string.day_trial, "$str")
            }
        } catch (p: Exception) {
            // On any failure, falls back to the week text.
            return application.getString(R.string.week_trial)
        }
    }

    /**
     * amount turns micros into units, e.g. 4_990_000 micros gives 4.99f. Defaults: name is the
     * store title, amountName the formatted price, and subName, amountDesc and trialAmount are
     * empty.
     */
    constructor(skuDetails: SkuDetails, application: Application) : this(
        skuDetails.priceAmountMicros / 1_000_000f,
        skuDetails.title,
        "",
        skuDetails.price,
        "", skuDetails.priceCurrencyCode, skuDetails, ""
    ) {
        // Branches are tried in order with substring matching, so only the first match applies; an
        // unmatched SKU keeps the defaults.
        when {
            skuDetails.sku.contains("24me_pro_200_30_freetrial_1week") -> {
                name = application.getString(R.string.purchase_monthly)
                trialAmount = skuDetails.freeTrialPeriod
                // trialAmount first holds the raw billing period and is then replaced by its
                // formatted text.
                trialAmount  =  formatTrialPeriod(trialAmount,application)
                amountName = application.getString(R.string.week_trial)
                amountDesc = application.getString(2132084093, skuDetails.price)

            }
            skuDetails.sku.contains("me.twentyfour.www.proyearly2") -> {
                name = application.getString(R.string.purchase_yearly)
                "- ${skuDetails.priceCurrencyCode}"
                // Shows a per-month figure that DataConverterUtils derives from the yearly price
                // string.
                amountName = application.getString(
                    R.string.monthly_price,
                    DataConverterUtils.calculateMonthlyAmount(skuDetails.price)
                )
                amountDesc = application.getString(R.string.billed_yearly)
            }
            // Only the name changes; amountName stays the raw store price.
            skuDetails.sku.contains("me.twentyfour.www.prolifetime_4") -> {
                name = application.getString(R.string.purchase_forever)
            }
            skuDetails.sku.contains("app.veltaza.www.tier2_monthly_freetrial_1week") -> {
                // Monthly tiers change only amountName; name keeps the store title.
                amountName = application.getString(R.string.monthly_price, skuDetails.price)
            }

            skuDetails.sku.contains("app.veltaza.www.tier1_monthly_freetrial_1week") -> {
                amountName = application.getString(R.string.monthly_price, skuDetails.price)

            }
            skuDetails.sku.contains("app.veltaza.www.tier3_monthly_freetrial_1week") -> {
                amountName = application.getString(R.string.monthly_price, skuDetails.price)

            }
            skuDetails.sku.contains("app.veltaza.www.tier2_annually_freetrial_1week") -> {
                // Annual tiers put the yearly price in amountName and a parenthesized monthly
                // equivalent in subName.
                amountName = application.getString(2132084202, skuDetails.price)
                subName = "(${application.getString(
                    R.string.monthly_price,
                    DataConverterUtils.calculateMonthlyAmount(skuDetails.price)
                )})"

            }
            skuDetails.sku.contains("app.veltaza.www.tier1_annually_freetrial_1week") -> {
                amountName = application.getString(2132084202, skuDetails.price)
                subName = "(${application.getString(
                    R.string.monthly_price,
                    DataConverterUtils.calculateMonthlyAmount(skuDetails.price)
                )})"

            }
            skuDetails.sku.contains("app.veltaza.www.tier3_annually_freetrial_1week") -> {
                amountName = application.getString(2132084202, skuDetails.price)
                subName = "(${application.getString(
                    R.string.monthly_price,
                    DataConverterUtils.calculateMonthlyAmount(skuDetails.price)
                )})"

            }
            else -> {

            }
        }
    }
}
