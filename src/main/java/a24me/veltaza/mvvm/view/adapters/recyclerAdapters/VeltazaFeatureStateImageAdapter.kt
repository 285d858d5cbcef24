/*
 * Shows the entries of a single VeltazaProItem's featuresMap, one per position. An Int entry is
 * drawn as an icon and a String entry as a text label. The outer feature-state adapter swaps the
 * item through updateItem and reuses one instance per row.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.VeltazaProItem
import a24me.veltaza.utils.ViewUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding

class VeltazaFeatureStateImageAdapter(private val globalScroll: RecyclerView.OnScrollListener):RecyclerView.Adapter<FeatureStateImageHolder>(){

    /**
     * getItemCount reads this, so updateItem must run before the list first asks for its size.
     */
    lateinit var item : VeltazaProItem

    fun updateItem(item: VeltazaProItem){
        this.item = item
        // A full refresh is needed because the whole item, and so possibly the entry count,
        // changes at once.
        this.notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureStateImageHolder {
        val binding = IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureStateImageHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureStateImageHolder, position: Int) {
        val `object` = item.featuresMap[position]
        if(`object` is Int){
            holder.binding.iconView.visibility = View.VISIBLE
            holder.binding.labelText.visibility = View.GONE
            // An entry of 1 shows the check icon; any other Int shows the remove icon.
            holder.binding.iconView.setImageResource(if (`object` == 1) R.drawable.round_check_circle_24 else R.drawable.round_remove_circle_24)
        } else if(`object` is String){
            holder.binding.iconView.visibility = View.GONE
            holder.binding.labelText.visibility = View.VISIBLE
            holder.binding.labelText.text = `object`
        }
        // The font is set on the label for hinge-sensor devices whichever branch ran above.
        if(ViewUtils.hasHingeSensor(holder.binding.root.context)){
            holder.binding.labelText.typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.norwester)
        }
    }

    override fun getItemCount(): Int {
        return item.featuresMap.size
    }

}
