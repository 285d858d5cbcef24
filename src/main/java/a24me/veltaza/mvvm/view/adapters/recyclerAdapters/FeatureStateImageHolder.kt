/*
 * Holds an IconLabelBinding so a RecyclerView row can reach its views.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding

class FeatureStateImageHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root)
