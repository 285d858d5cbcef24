/*
 * Inflates a RecyclerListItemBinding into an ItemVeltazaProHolder for every position and binds
 * nothing into it. The reported count is one more than the number of items. Both lists start empty
 * and are not filled here.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.VeltazaProItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListItemBinding

class VeltazaProAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val titles = mutableListOf<String>()
    private val items = mutableListOf<VeltazaProItem>()

    override fun getItemCount(): Int {
        // The extra 1 means a single row is reported even while items is empty.
        return items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVeltazaProHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemVeltazaProHolder) {
        }
    }
}
