/*
 * Drives a list of subscription tier cards, each showing a tier's features, monthly and annual
 * prices, a badge and a purchase button. Prices come from setPrices and are matched to a tier by
 * exact sku id, and the current tier's card index comes from setCurrentTierPosition or
 * markAsCurrent. Tapping a card's header or footer stores MONTH or YEAR on that tier and rebinds
 * the card. The button maps the tier and subscription to an sku id and passes it, with its
 * SkuDetails, to businessProductsInterface.launchBillingFlow.
 */
package a24me.veltaza.mvvm.view.adapters.viewPagerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.PurchaseVariant
import a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessTier
import a24me.veltaza.mvvm.model.veltazaBusiness.SubscriptionType
import a24me.veltaza.mvvm.model.veltazaBusiness.Tier
import a24me.veltaza.mvvm.view.activities.BusinessProductsInterface
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.ItemVeltazaBusinessFeatureAdapter
import a24me.veltaza.utils.DisplayUtils
import app.databinding.BusinessDetailBaseBinding
import app.sydabex.VerticalSpaceDecoration
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.SkuDetails

class VeltazaBusinessCardAdapter : RecyclerView.Adapter<VeltazaBusinessCardHolder>() {
    /**
     * Supplies product, whose subscriptionType decides the button state, and receives
     * launchBillingFlow calls.
     */
    private lateinit var businessProductsInterface: BusinessProductsInterface
    /**
     * Card index treated as the user's current tier; it starts at 0, and changing it rebinds every
     * card.
     */
    private var currentTierPosition: Int = 0
    /**
     * The second value is compared with each card position to show the best value badge, and the
     * whole pair goes to each card's feature adapter.
     */
    private lateinit var featureNameAndTierPositions: Pair<Int, Int>
    private lateinit var tiers: List<VeltazaBusinessTier>
    /**
     * Assigned by setPrices; bindPrices and getSkuDetails search it by sku id, and reading this
     * lateinit property before it is assigned throws.
     */
    private lateinit var prices: List<PurchaseVariant>
    private var TAG: String? = null

    /**
     * Looks up the tier's annual and monthly variants by exact sku id. The annual text comes from
     * subName and the monthly text from amountName, and a missing match leaves null, so the view
     * shows no text.
     */
    private fun bindPrices(binding: BusinessDetailBaseBinding, position: Int) {
        var monthlyPrice: String? = null
        var annuallyPrice: String? = null

        // The term text is formatted with a fixed argument and does not depend on the tier.
        var term = binding.root.context.getString(R.string.business_term, 33)
        when (tiers[position].tier) {
            Tier.PRO -> {
                annuallyPrice = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier1_annually_freetrial_1week"
                }?.subName
                monthlyPrice = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier1_monthly_freetrial_1week"
                }?.amountName
            }
            Tier.BUSINESS -> {
                annuallyPrice = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier2_annually_freetrial_1week"
                }?.subName
                monthlyPrice = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier2_monthly_freetrial_1week"
                }?.amountName
            }
            Tier.BUSINESS_PLUS -> {
                annuallyPrice = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier3_annually_freetrial_1week"
                }?.subName
                monthlyPrice = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier3_monthly_freetrial_1week"
                }?.amountName
            }
            else -> {
                monthlyPrice =""
                annuallyPrice=""
            }
        }
        // footerLayout is the YEAR click target set in onCreateViewHolder, so hiding it removes
        // the yearly choice from BUSINESS_PLUS cards.
        if (tiers[position].tier == Tier.BUSINESS_PLUS) {
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.footerLayout.visibility = View.VISIBLE
        }
        // Monthly price goes to addressText, annual price to ratingText and the term to emailText.
        binding.addressText.text = monthlyPrice
        binding.ratingText.text = annuallyPrice
        binding.emailText.text = term
    }
    /**
     * Returns the SkuDetails for the tier's selected subscription, or null when prices has no
     * variant with that sku id or the variant has no skuDetails. It uses the same tier-to-sku
     * mapping as bindPrices and onPurchaseClick.
     */
    private fun getSkuDetails(businessTier: VeltazaBusinessTier): SkuDetails? {
        val sub = businessTier.selectedSubscription
        return when(businessTier.tier) {
            Tier.PRO -> {
                val annualSku=prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier1_annually_freetrial_1week"
                }
                val monthlySku = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier1_monthly_freetrial_1week"
                }
                when(sub){
                    SubscriptionType.YEAR -> {
                        annualSku?.skuDetails
                    }
                    SubscriptionType.MONTH -> {
                        monthlySku?.skuDetails
                    }
                }
            }
            Tier.BUSINESS -> {

                val annualSku=prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier2_annually_freetrial_1week"
                }
                val monthlySku = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier2_monthly_freetrial_1week"
                }
                when(sub){
                    SubscriptionType.YEAR -> {
                        annualSku?.skuDetails
                    }
                    SubscriptionType.MONTH -> {
                        monthlySku?.skuDetails
                    }
                }
            }
            Tier.BUSINESS_PLUS -> {
                val annualSku=prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier3_annually_freetrial_1week"
                }
                val monthlySku = prices.find {
                    it.skuDetails?.sku == "app.veltaza.www.tier3_monthly_freetrial_1week"
                }
                when(sub){
                    SubscriptionType.YEAR -> {
                        annualSku?.skuDetails
                    }
                    SubscriptionType.MONTH -> {
                        monthlySku?.skuDetails
                    }
                }
            }
        }
    }

    /**
     * Stores MONTH on the tier at the holder's position at click time and rebinds only that card,
     * which updates its button state.
     */
    private fun onMonthClick(adapter:VeltazaBusinessCardAdapter, holder:VeltazaBusinessCardHolder, view: View) {
        adapter.tiers[holder.bindingAdapterPosition].selectedSubscription = SubscriptionType.MONTH
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
    /**
     * Same as onMonthClick but stores YEAR.
     */
    private fun onYearClick(adapter:VeltazaBusinessCardAdapter, holder:VeltazaBusinessCardHolder, view: View) {
        adapter.tiers[holder.bindingAdapterPosition].selectedSubscription = SubscriptionType.YEAR
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
    /**
     * Builds the sku id from the tier and its selected subscription. The id is passed to
     * launchBillingFlow together with getSkuDetails, which may be null, and the card position.
     */
    private fun onPurchaseClick(adapter:VeltazaBusinessCardAdapter, holder:VeltazaBusinessCardHolder, view: View) {
        val sku =when(adapter.tiers[holder.bindingAdapterPosition].tier){
            Tier.PRO -> {
                when(adapter.tiers[holder.bindingAdapterPosition].selectedSubscription) {
                    SubscriptionType.YEAR -> "app.veltaza.www.tier1_annually_freetrial_1week"
                    SubscriptionType.MONTH -> "app.veltaza.www.tier1_monthly_freetrial_1week"
                }
            }
            Tier.BUSINESS ->  when(adapter.tiers[holder.bindingAdapterPosition].selectedSubscription) {
                SubscriptionType.YEAR -> "app.veltaza.www.tier2_annually_freetrial_1week"
                SubscriptionType.MONTH -> "app.veltaza.www.tier2_monthly_freetrial_1week"
            }
            Tier.BUSINESS_PLUS ->  when(adapter.tiers[holder.bindingAdapterPosition].selectedSubscription) {
                SubscriptionType.YEAR -> "app.veltaza.www.tier3_annually_freetrial_1week"
                SubscriptionType.MONTH -> "app.veltaza.www.tier3_monthly_freetrial_1week"
            }
        }
            adapter.businessProductsInterface.launchBillingFlow(
                getSkuDetails(
                    adapter.tiers[holder.bindingAdapterPosition]),
                    sku, holder.bindingAdapterPosition)
    }
    /**
     * Maps an sku id to a card index: either tier2 id gives 1, either tier3 id gives 2, and any
     * other string, tier1 ids included, gives 0. For example, the tier3 monthly id gives 2.
     */
    private fun skuToTierPosition(sku: String): Int {
        when(sku) {
            "app.veltaza.www.tier2_annually_freetrial_1week",
           "app.veltaza.www.tier2_monthly_freetrial_1week"
            -> return 1
            "app.veltaza.www.tier3_annually_freetrial_1week",
           "app.veltaza.www.tier3_monthly_freetrial_1week"
            -> return 2
            else -> return 0
        }
    }

    /**
     * Converts the sku to a card index and sets it, which rebinds all cards through
     * setCurrentTierPosition.
     */
    fun markAsCurrent(sku: String) {
        setCurrentTierPosition(skuToTierPosition(sku))
        Log.d(TAG, "markAsCurrent: ${currentTierPosition}")
    }

    override fun getItemCount(): Int {
        return tiers.size
    }

    /**
     * A new feature adapter is created on every bind, so each card always shows the features of
     * the tier it now holds.
     */
    override fun onBindViewHolder(holder: VeltazaBusinessCardHolder, position: Int) {
        val product = businessProductsInterface.product
        tiers[position].let {
            holder.binding.business = it
            holder.binding.hoursText.text = holder.itemView.context.getString(R.string.days,7)
            holder.binding.itemList.adapter =
                    ItemVeltazaBusinessFeatureAdapter(
                            tiers[position].features,
                            featureNameAndTierPositions
                    )

        }
        bindPrices(holder.binding,position)
        Log.d(TAG, "onBindViewHolder: current tier ${currentTierPosition}")
        // The badge is visible only on the current tier's card or the best value card, and "you"
        // wins when they coincide. For example, with current tier 0 and best value 2, card 0 shows
        // "you", card 2 shows "best value" and card 1 is hidden.
        holder.binding.phoneText.visibility = if (featureNameAndTierPositions.second != position && currentTierPosition != position) View.GONE else
            View.VISIBLE
        holder.binding.phoneText.text = if (currentTierPosition==position){
            holder.itemView.context.getString(R.string.business_tier_you)

        }
        else if (featureNameAndTierPositions.second == position) {
            holder.itemView.context.getString(R.string.business_tier_best_value)

        }
        else ""
            // The button is dimmed only when this card is the current tier and its selected
            // subscription equals the product's. A null product gives a null subscriptionType,
            // which never matches, so the button stays at 1.0.
            holder.binding.actionButton.alpha =  if (currentTierPosition==position && tiers[position].selectedSubscription==product?.subscriptionType) 0.5f else 1.0f
        // Enabled state is derived from alpha, so the two lines above must keep using exactly 0.5f
        // and 1.0f.
        holder.binding.actionButton.isEnabled = holder.binding.actionButton.alpha == 1.0f
            holder.binding.actionButton.text = holder.itemView.context.getString(R.string.business_tier_button,7)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VeltazaBusinessCardHolder {
        var binding = BusinessDetailBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        var holder = VeltazaBusinessCardHolder(binding)

        // The decoration is added once per holder here, so rebinding does not stack spacing.
        holder.binding.itemList.addItemDecoration(VerticalSpaceDecoration((DisplayUtils.dpToPx(16f, holder.itemView.context)).toInt()))
        // Overscroll decoration is set up only on API levels below S.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(holder.binding.itemList, 0)
        }

        // The listeners read bindingAdapterPosition when clicked, so they act on whichever tier
        // the recycled holder currently shows.
        holder.binding.headerLayout.setOnClickListener { onMonthClick(this,holder,it) }
        holder.binding.footerLayout.setOnClickListener { onYearClick(this,holder,it) }
        holder.binding.actionButton.setOnClickListener {
            onPurchaseClick(this,holder,it)
        }
        return holder
    }

   public fun setCurrentTierPosition(value: Int) {
        currentTierPosition = value
        // Rebinds every card because the previous and new current cards both change their badge
        // and button state.
        notifyDataSetChanged()
   }
    public fun setPrices(value: List<PurchaseVariant>) {
        this.prices = value
        // Rebinds every card so each one recomputes its price texts from the new list.
        notifyDataSetChanged()
    }
    }
