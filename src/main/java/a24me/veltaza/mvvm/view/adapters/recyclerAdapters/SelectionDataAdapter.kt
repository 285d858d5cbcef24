package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.SearchableDataModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import app.ui.callbacks.SelectionCallback

/**
 * The choices of a selection list (ListDataFragment), by primary text; tapping one returns it to the
 * host ([SelectionCallback.returnSelectedItem]). [filter] narrows the list to the texts holding the query.
 */
class SelectionDataAdapter(private val selectionCallback: SelectionCallback) : BaseRecyclerViewAdapter<SearchableDataModel>() {

    /** The whole list while a query narrows it. */
    private var unfiltered: List<SearchableDataModel>? = null

    /** Shows the items whose texts contain [query] (all items for an empty query). */
    fun filter(query: String) {
        val all = unfiltered ?: ArrayList(getItems()).also { unfiltered = it }
        val lower = query.lowercase()
        if (lower.isEmpty()) unfiltered = null
        updateItems(all.filter { item ->
            lower.isEmpty() || listOf(item.primaryText, item.secondaryText, item.tertiaryText)
                .any { it?.lowercase()?.contains(lower) == true }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectionHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is SelectionHolder) return
        val item = getItem(position) ?: return
        holder.binding.textView.text = item.primaryText
        holder.binding.textView.isSelected = item.isSelected()
        holder.binding.root.setOnClickListener { selectionCallback.returnSelectedItem(item) }
    }

    class SelectionHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
}
