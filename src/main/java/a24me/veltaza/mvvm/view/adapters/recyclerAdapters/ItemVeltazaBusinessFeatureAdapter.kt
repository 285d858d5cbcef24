/*
 * Binds a list of business features into rows, putting each feature into its row's data binding.
 * One row's text gets a different font, and the last row gets extra bottom padding.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.veltazaBusiness.VeltazaBusinessFeature
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DisplayUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.BusinessFeatureBindingBase

class ItemVeltazaBusinessFeatureAdapter(private val items: List<VeltazaBusinessFeature>, private val featureNameAndTierPositions: Pair<Int, Int>) : RecyclerView.Adapter<ItemVeltazaBusinessFeatureHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVeltazaBusinessFeatureHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BusinessFeatureBindingBase.inflate(inflater, parent, false)
        return ItemVeltazaBusinessFeatureHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemVeltazaBusinessFeatureHolder, position: Int) {
        holder.binding.feature = items[position]

        holder.binding.textBase.tag = AppConstants.featureNameKey
        // The row whose position equals the pair's second value gets the first font resource, and
        // every other row gets the second. A lookup exception is caught and ignored.
        try {
            holder.binding.textBase.typeface = ResourcesCompat.getFont(holder.itemView.context,
                    if ((featureNameAndTierPositions.second) == position)
                        2131296258
                    else
                        2131296257
            )
        } catch (e: Exception) {
        }
        // Padding is set on every bind because holders are recycled. With five items, only
        // position 4 gets 40dp at the bottom and the rest reset to 0.
        holder.binding.root.setPadding(0, 0, 0,
                if (position == this.items.size - 1)
                    DisplayUtils.dpToPx(
                            40f,
                            holder.binding.root.context
                    ).toInt()
                else
                    0
        )
    }

    override fun getItemCount() = items.size
}
