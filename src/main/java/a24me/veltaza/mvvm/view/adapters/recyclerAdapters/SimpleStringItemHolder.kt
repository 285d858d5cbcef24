/*
 * Holds the bound title-text layout used by StringListAdapter rows.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TitleTextBaseBinding

class SimpleStringItemHolder (val binding : TitleTextBaseBinding) : RecyclerView.ViewHolder(binding.root)
