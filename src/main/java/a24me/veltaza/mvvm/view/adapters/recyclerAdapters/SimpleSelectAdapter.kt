/*
 * Shows a list of strings as checkable rows, either one at a time or several at once, and reports
 * the choice. Checked state lives in a SparseBooleanArray keyed by adapter position. A click on a
 * row's divider view toggles its entry, and binding copies the entry into the row's checkedState.
 * selectedItem and selectedItemsList map checked positions back to items.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class SimpleSelectAdapter(
    private val singleChoice: Boolean
) : BaseRecyclerViewAdapter<String?>() {

    /**
     * Unchecked rows can stay as keys holding false, so readers must check values, not just keys.
     */
    private val selectedItems = SparseBooleanArray()

    private fun onItemClick(holder: SimpleSelectHolder, view: View) {
        // Clearing first makes the toggle below read false and store true, so tapping the checked
        // row keeps it checked.
        if (singleChoice) selectedItems.clear()
        selectedItems.put(
            holder.bindingAdapterPosition,
            !selectedItems[holder.bindingAdapterPosition]
        )

        if (singleChoice) {
            // Any row may have changed, so all rows are rebound after 200 ms on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(
                { refreshAfterSingleChoice() },
                200
            )
        } else {
            // Only the tapped row changed, so only it is rebound.
            notifyItemChanged(holder.bindingAdapterPosition)
        }

    }

    private fun refreshAfterSingleChoice() {
        notifyDataSetChanged()
    }

    /**
     * Bind current view holder and set data
     * @param holder View holder
     * @param position Position of item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleSelectHolder) {
            holder.itemSimpleSelectBinding.textValue = getItem(position)
            holder.itemSimpleSelectBinding.enabledState = singleChoice
            // Rows never clicked have no key and show unchecked.
            holder.itemSimpleSelectBinding.checkedState = selectedItems[position, false]
        }
    }

    /**
     * Create Views
     * @param parent Parent view
     * @param viewType Type of current view holder
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holderView = SimpleSelectHolder(
            itemSimpleSelectBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.option_item,
                parent,
                false
            )
        )


        holderView.itemSimpleSelectBinding.dividerView.setOnClickListener { view: View ->
            onItemClick(
                holderView,
                view
            )
        }
        return holderView
    }

    /**
     * Get selected item
     * @return Selected item, or empty string if none.
     */
    val selectedItem: String
        get() {
            if (selectedItems.size() == 0) return ""

            val itemIndex: Int = selectedItems.indexOfValue(true)
            // Clicking position 3 twice in multi choice leaves 3 mapped to false, so a nonzero
            // size does not prove a selection.
            if (itemIndex < 0) return ""
            // Keys are in ascending order, so the lowest checked position wins.
            val pos = selectedItems.keyAt(itemIndex)
            return getItem(pos) ?: ""

        }

    /**
     * Get Selected item list
     * @return Selected items list.
     */
    val selectedItemsList: ArrayList<String>
        get() {

            val items = ArrayList<String>()
            if (selectedItems.size() == 0) return items

            for (i in 0 until selectedItems.size()) {
                val pos = selectedItems.keyAt(i)
                // Skips rows toggled back off; results follow ascending position.
                if (selectedItems.valueAt(i)) {
                    items.add(getItem(pos) ?: "")
                }
            }
            return items
        }
}
