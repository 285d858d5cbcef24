/*
 * Holds the bound option-item layout for a RecyclerView row.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import androidx.recyclerview.widget.RecyclerView

import app.databinding.OptionItemBinding

class SimpleSelectHolder(
    val itemSimpleSelectBinding: OptionItemBinding
) : RecyclerView.ViewHolder((itemSimpleSelectBinding).root)
