/*
 * Lists purchase variants as selectable rows. Tapping a row's radio button or price area makes
 * that variant the single selected one and reports it to MakePurchaseInterface. Each click clears
 * every item's selection, toggles the tapped item, then pushes a title from getActionLabel and a
 * flag saying whether the tapped SKU contains one specific id. getSelectedVariant later reads the
 * selection back.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import app.veltaza.managers.IapBillingManager
import a24me.veltaza.mvvm.model.PurchaseVariant
import a24me.veltaza.mvvm.view.activities.MakePurchaseInterface

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.PurchaseVariantBinding


class PurchaseVariantsAdapter(
    private var iapBillingManager: IapBillingManager,
    private val makePurchaseInterface: MakePurchaseInterface
) : BaseRecyclerViewAdapter<PurchaseVariant>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Ids come from each variant's amount, so stable ids hold only while no two variants share an
     * amount.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)!!.amount.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val purchaseHolder: PurchaseHolder = holder as? PurchaseHolder ?: return
        purchaseHolder.binding.variant = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PurchaseVariantBinding>(LayoutInflater.from(parent.context),
            R.layout.purchase_variant, parent, false
        )
        val holder = PurchaseHolder(binding)
        // One listener is shared by both views of a holder and resolves the position when clicked.
        val clickListener = View.OnClickListener { handlePurchaseClick(this, holder, parent, it) }
        holder.binding.selectionRadio.setOnClickListener(clickListener)
        holder.binding.priceContainer.setOnClickListener(clickListener)

        return holder
    }

    class PurchaseHolder(val binding: PurchaseVariantBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Because every item is cleared first, the toggle always leaves the tapped item selected, even
     * when it was already selected before the tap.
     */
    private fun handlePurchaseClick(adapter: PurchaseVariantsAdapter, holder: PurchaseVariantsAdapter.PurchaseHolder, parent: ViewGroup, view: View) {
        adapter.getItemList().forEach {
            if (it.isSelected) {
                it.isSelected = false
            }
        }
        adapter.getItem(holder.bindingAdapterPosition)!!.isSelected =
            !adapter.getItem(holder.bindingAdapterPosition)!!.isSelected
        /**
         * The title comes from getActionLabel, and setHasPurchase is true only when the tapped SKU
         * contains the given id.
         */
        adapter.makePurchaseInterface.setTitle(adapter.getActionLabel(adapter.getItem(holder.bindingAdapterPosition)!!, parent.context))
        adapter.makePurchaseInterface.setHasPurchase(
            adapter.getItem(holder.bindingAdapterPosition)!!.skuDetails.sku.contains(
                "me.twentyfour.www.prolifetime_4"
            ))
    }

    /**
     * Returns the trial label when the SKU contains the given id and the continue label otherwise.
     */
    private fun getActionLabel(item: PurchaseVariant, context: Context): String {
        return if (item.skuDetails.sku.contains("24me_pro_200_30_freetrial_1week")) {
            context.getString(R.string.start_trial)
        } else {
            context.getString(R.string.title_continue)
        }
    }

    /**
     * Returns the first selected variant, or null before any row has been tapped.
     */
    fun getSelectedVariant() = getItemList().find {
        it.isSelected
    }
}
