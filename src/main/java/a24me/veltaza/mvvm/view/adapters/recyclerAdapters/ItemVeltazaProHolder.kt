/*
 * Wraps a list-item binding in a ViewHolder; the binding stays private to the holder.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RecyclerListItemBinding

class ItemVeltazaProHolder(private val binding: RecyclerListItemBinding) : RecyclerView.ViewHolder(binding.root)
