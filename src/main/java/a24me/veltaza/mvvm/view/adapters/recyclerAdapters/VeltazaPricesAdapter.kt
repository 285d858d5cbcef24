/*
 * Lists purchase variants as clickable rows. setItems must be called before the list lays out,
 * because the items and the interface are lateinit. Position 0 is a fixed remove-ads row whose
 * click only hides loading. Other rows show amountName with an optional subName. Clicking one that
 * is not selected asks the interface to show its purchase options. Rows marked selected are
 * dimmed, and the last row is hidden while the subscription type is YEARLY.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.PurchaseVariant
import a24me.veltaza.mvvm.view.activities.MakePurchaseInterface
import a24me.veltaza.mvvm.viewmodel.VELTAZA_SUB_TYPE
import a24me.veltaza.utils.isValidString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerRowBinding

class VeltazaPricesAdapter : RecyclerView.Adapter<VeltazaProFeatureHolder>(){

    private var TAG = javaClass.simpleName
    private lateinit var items: List<PurchaseVariant>
    private lateinit var states: List<Boolean>

    private lateinit var makePurchaseInterface: MakePurchaseInterface

    /**
     * @param holder position will give you the index of item clicked
     *
     */
    private fun handleItemClick(adapter: VeltazaPricesAdapter, holder: VeltazaProFeatureHolder, view: View) {

        // Selection is read from the items at click time through bindingAdapterPosition, so it
        // reflects the row's current binding.
        var isSelected = adapter.items[holder.bindingAdapterPosition].isSelected

        // The first row never opens purchase options; it only hides loading.
        if (holder.bindingAdapterPosition == 0) {
            adapter.makePurchaseInterface.hideLoading()
        } else if(holder.bindingAdapterPosition>0){
            // A row that is already selected triggers nothing except the refresh below.
            if(!isSelected) {
                adapter.makePurchaseInterface.showPurchaseOptions(
                    adapter.items[holder.bindingAdapterPosition],
                    adapter.getDiscount(holder.bindingAdapterPosition)
                )
            }
        }

        // Rebinds every row so alpha and enabled state are redrawn from each item's isSelected.
        adapter.notifyDataSetChanged()
    }

    /** The prices to show and the screen that buys them (the purchase screen hands them on once the store answers). */
    fun setItems(items: List<PurchaseVariant>, makePurchaseInterface: MakePurchaseInterface) {
        this.items = items
        this.makePurchaseInterface = makePurchaseInterface
        notifyDataSetChanged()
    }

    /**
     * Returns null for every position, so showPurchaseOptions always receives no discount.
     */
    private fun getDiscount(position: Int): Int? {
        return  null
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VeltazaProFeatureHolder {
        val binding = DividerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = VeltazaProFeatureHolder(binding)
        // The listener is set once per holder at creation; because the position is resolved on
        // click, recycled holders still act on the right item.
        binding.dividerView.setOnClickListener { view ->
            handleItemClick(this, holder, view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VeltazaProFeatureHolder, position: Int) {
        val isSelected = items[position].isSelected
        // Selected rows are disabled and drawn at half opacity; unselected rows are enabled at
        // full opacity.
        holder.binding.root.isEnabled = !isSelected
        holder.binding.root.alpha = if(isSelected) 0.5f else 1.0f
        if (position == 0) {
            holder.binding.labelText.text = holder.itemView.context.getString(R.string.remove_ads)
            holder.binding.valueText.visibility = View.GONE
            holder.binding.labelText.gravity = Gravity.CENTER
        } else {
            // A valid subName shows the second line and pushes the label to bottom-center above
            // it; otherwise the label is centered alone.
            val aBoolean = items[position].subName.isValidString()
            holder.binding.labelText.text = items[position].amountName
            holder.binding.valueText.visibility = if(aBoolean) View.VISIBLE else View.GONE
            holder.binding.labelText.gravity = if(aBoolean) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.CENTER
            holder.binding.valueText.text = items[position].subName
            // Under a YEARLY subscription the last row is hidden but keeps its space, since
            // INVISIBLE still takes part in layout.
            if (position == itemCount - 1 && makePurchaseInterface.subscriptionType == VELTAZA_SUB_TYPE.YEARLY) {
                holder.binding.root.isEnabled = false
                holder.binding.root.visibility = View.INVISIBLE
            } else {
                // Restores recycled rows that were hidden earlier as a yearly last row.
                holder.binding.root.isEnabled = true
                holder.binding.root.visibility = View.VISIBLE
            }
        }
    }

}
