/*
 * Keeps the business-feature binding reachable so the adapter can fill each recycled row.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView

import app.databinding.BusinessFeatureBindingBase

class ItemVeltazaBusinessFeatureHolder(val binding: BusinessFeatureBindingBase) : RecyclerView.ViewHolder(binding.root)
