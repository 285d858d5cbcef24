/*
 * Wraps a DividerRowBinding so the prices adapter reaches its row views.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerRowBinding

class VeltazaProFeatureHolder(val binding: DividerRowBinding): RecyclerView.ViewHolder(binding.root)
