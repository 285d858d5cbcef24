/*
 * Shows features in one of two layouts chosen by type. With 0 it is a finite vertical list of rows
 * using FeatureItemBaseBinding. Any other value, including null, gives square tiles using
 * FeatureRowBaseBinding. getItemCount, onCreateViewHolder and onBindViewHolder all branch on the
 * same type, so the holder kind always matches the binding code.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.FeatureModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeatureItemBaseBinding
import app.databinding.FeatureRowBaseBinding

class FeaturesAdapter (
    provideFeaturesArray: List<FeatureModel>,
    private val type: Int?,
    private val height: Int
) : BaseRecyclerViewAdapter<FeatureModel>() {

    class FeatureSquareHolder(val binding: FeatureRowBaseBinding) : RecyclerView.ViewHolder(binding.root)

    class FeatureRowHolder(val binding: FeatureItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        setItems(provideFeaturesArray)
    }

    // Any type other than 0 repeats the features endlessly
    override fun getItemCount(): Int =
        if (type == 0) super.getItemCount()
        else Int.MAX_VALUE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // In repeating mode the position wraps around the list. For example, with 5 features,
        // position 12 binds feature 12 % 5 = 2.
        val pos =
            if (type == 0) position
            else position % getItems().size
        if (holder is FeatureRowHolder) {
            holder.binding.featureModel = getItem(pos)
            holder.binding.featureIcon.setImageResource(getItem(pos)!!.imgRes)
            // Every row gets dp12 top padding, but only the last row gets the larger dp_190 bottom
            // padding.
            holder.binding.root.setPadding(0, holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp12), 0 ,
                if (pos == itemCount-1) holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp_190)
                else holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp12))
        } else if (holder is FeatureSquareHolder) {
            holder.binding.featureModel = getItem(pos)
            holder.binding.featureIcon.loadImage(getItem(pos)!!.bigPic, 0)
        }
    }

    /**
     * viewType is ignored; the holder kind depends only on type. Tiles are made square by using
     * height for both sides.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == 0) {
            val binding = DataBindingUtil.inflate<FeatureItemBaseBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.feature_item_base,
                parent, false
            )
            FeatureRowHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<FeatureRowBaseBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.feature_row_base,
                parent, false
            )
            binding.root.layoutParams.height = height
            binding.root.layoutParams.width = height
            FeatureSquareHolder(binding)
        }
    }
}
