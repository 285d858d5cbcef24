/*
 * Holds one tier card's inflated binding, used by the adapter when binding and wiring clicks.
 */
package a24me.veltaza.mvvm.view.adapters.viewPagerAdapters

import androidx.recyclerview.widget.RecyclerView

import app.databinding.BusinessDetailBaseBinding

class VeltazaBusinessCardHolder (val binding:BusinessDetailBaseBinding):RecyclerView.ViewHolder(binding.root) {
}
