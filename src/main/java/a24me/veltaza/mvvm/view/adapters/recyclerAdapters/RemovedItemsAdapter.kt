/*
 * Keeps its own list of removed events and a selection set, apart from BaseRecyclerViewAdapter.
 * The restore and delete buttons first take the item out of the list, then hand it to
 * RemovedItemsInterface. A long press turns on editMode, which hides those buttons on every row
 * and makes taps toggle selection. The host reads getSelectedItems and can call removeItems and
 * exitEditMode.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.RemovedItemsInterface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The removed items (trash) of [RemovedItemsActivity][a24me.veltaza.mvvm.view.activities.RemovedItemsActivity]: each row
 * restores or deletes its item; a long press starts the edit mode, where taps select items for the toolbar actions.
 */
class RemovedItemsAdapter(private val removedItemsInterface: RemovedItemsInterface) :
    RecyclerView.Adapter<RemovedItemsAdapter.RemovedItemHolder>() {

    private val items = ArrayList<Event24Me>()
    /**
     * LinkedHashSet keeps the order in which items were selected, and getSelectedItems copies that
     * order out; membership relies on Event24Me equality.
     */
    private val selected = LinkedHashSet<Event24Me>()
    /**
     * Only a long press sets this and only exitEditMode clears it; clear() and setItems leave it
     * as it is.
     */
    private var editMode = false

    class RemovedItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.removedItemTitle)
        val subtitle: TextView = view.findViewById(R.id.removedItemSubtitle)
        val restore: View = view.findViewById(R.id.removedItemRestore)
        val delete: View = view.findViewById(R.id.removedItemDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovedItemHolder =
        RemovedItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_removed, parent, false))

    override fun onBindViewHolder(holder: RemovedItemHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.title.text = item.getDisplayName(context.getString(R.string.no_title))
        // Someday items have no start time to show, so the subtitle is left blank.
        holder.subtitle.text = if (item.isSomeday) "" else
            DateUtils.formatDateTime(context, item.getStartTimeMillis(), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        // Set on every bind so a recycled view does not keep another item's selection state.
        holder.itemView.isActivated = item in selected
        holder.restore.visibility = if (editMode) View.GONE else View.VISIBLE
        holder.delete.visibility = if (editMode) View.GONE else View.VISIBLE
        // takeOut uses the holder's position at click time, not at bind time, so earlier removals
        // do not shift it onto the wrong item. When the holder is no longer bound it returns null
        // and no callback runs.
        holder.restore.setOnClickListener { takeOut(holder)?.let { removedItemsInterface.restoreEvent(it) } }
        holder.delete.setOnClickListener { takeOut(holder)?.let { removedItemsInterface.removeEvent(it) } }
        holder.itemView.setOnClickListener {
            // Outside edit mode a plain tap does nothing.
            if (editMode) toggle(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            if (!editMode) {
                editMode = true
                toggle(holder.bindingAdapterPosition)
                // A full refresh is needed because entering edit mode hides the buttons on every
                // row, not just the pressed one.
                notifyDataSetChanged()
                removedItemsInterface.refreshToolbar(true)
            }
            // Returns true in both modes, so the long press is consumed and no click follows it.
            true
        }
    }

    override fun getItemCount(): Int = items.size

    private fun takeOut(holder: RemovedItemHolder): Event24Me? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        val item = items.removeAt(position)
        notifyItemRemoved(position)
        return item
    }

    private fun toggle(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val item = items[position]
        // remove returns false when the item was not selected, so one line covers both cases: a
        // selected item is dropped and an unselected one is added.
        if (!selected.remove(item)) selected.add(item)
        notifyItemChanged(position)
        removedItemsInterface.refreshToolbar(false)
    }

    fun getItem(position: Int): Event24Me? = items.getOrNull(position)

    fun setItems(newItems: List<Event24Me>) {
        items.clear()
        items.addAll(newItems)
        // Drops selections whose items are gone, so getSelectedItems returns only listed items.
        selected.retainAll(items.toSet())
        notifyDataSetChanged()
    }

    fun getAllItems(): List<Event24Me> = items

    fun clear() {
        items.clear()
        selected.clear()
        notifyDataSetChanged()
    }

    fun removeItems(toRemove: Collection<Event24Me>) {
        val gone = toRemove.toSet()
        // Removes every equal occurrence of the given events from both the list and the selection.
        items.removeAll(gone)
        selected.removeAll(gone)
        notifyDataSetChanged()
    }

    fun isInEditMode(): Boolean = editMode

    /**
     * Returns a copy, so the caller may hold it while the selection changes.
     */
    fun getSelectedItems(): List<Event24Me> = ArrayList(selected)

    fun exitEditMode() {
        editMode = false
        selected.clear()
        notifyDataSetChanged()
    }
}
