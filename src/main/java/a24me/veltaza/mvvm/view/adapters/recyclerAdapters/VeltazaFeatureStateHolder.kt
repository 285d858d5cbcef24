/*
 * Holds the inflated ContentListBinding so the feature-state adapter can reach each row's list and
 * text views.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding

class VeltazaFeatureStateHolder(val binding: ContentListBinding): RecyclerView.ViewHolder(binding.root){
}
