/*
 * Single-choice list of time units (minutes, hours, days, weeks), built in init according to the
 * allDay flag. A click clears isSelected on every item, marks the clicked one, reports it through
 * TypeSelectedInterface and redraws the whole list. Binding shows the icon and the primary_alt
 * color only on the selected row. selectedVariant scans the items for the selected one.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.TypeVariant
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTypeRowBinding

class TypesAdapter(context: Context,
                   allDay: Boolean,
                   private val typeSelectedInterface: TypeSelectedInterface
) : BaseRecyclerViewAdapter<TypeVariant>() {
    /**
     * Clearing every flag before setting one keeps at most one item selected. notifyDataSetChanged
     * then rebinds all rows, so both the old and the new selection are redrawn.
     */
    private fun onTypeClicked(holder: TypeHolder, view: View) {
        for (item in items) {
            item.isSelected = false
        }
        getItem(holder.bindingAdapterPosition)?.isSelected = true
        typeSelectedInterface.onTypeSelected(getItem(holder.bindingAdapterPosition))
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TypeHolder) {
            val context = holder.itemView.context
            val binding = holder.binding
            // getItem(position)!! throws if there is no item at position. The title is inserted
            // into the every_free_wsp format string.
            binding.title.text = context.getString(R.string.every_free_wsp, getItem(position)!!.title)
            binding.icon.visibility = if (getItem(position) != null && getItem(position)!!.isSelected) View.VISIBLE else View.GONE
            binding.title.setTextColor(ContextCompat.getColor(context, if (getItem(position) != null && getItem(position)!!.isSelected) R.color.primary_alt else R.color.textPrimary))
        }
    }

    private val typeVariants = ArrayList<TypeVariant>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTypeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TypeHolder(binding)
        holder.itemView.setOnClickListener { view: View -> onTypeClicked(holder, view) }
        return holder
    }

    inner class TypeHolder(val binding: ItemTypeRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the first item with isSelected true, or null if none is selected.
     */
    val selectedVariant: TypeVariant?
        get() {
            for (item in items) {
                if (item.isSelected) return item
            }
            return null
        }

    interface TypeSelectedInterface {
        fun onTypeSelected(typeVariant: TypeVariant?)
    }

    /**
     * typeVariants is declared above this block, and Kotlin runs initializers in source order, so
     * the list already exists here. With allDay false the list is minutes, hours, days, weeks, and
     * only minutes gets true as its first argument. With allDay true it is days, which gets true,
     * and weeks.
     */
    init {
        if (!allDay) typeVariants.add(TypeVariant(true, context.getString(R.string.minutes), 0))
        if (!allDay) typeVariants.add(TypeVariant(false, context.getString(R.string.hours), 1))
        typeVariants.add(TypeVariant(allDay, context.getString(R.string.days), 2))
        typeVariants.add(TypeVariant(false, context.getString(R.string.weeks), 3))
        items = typeVariants
    }
}
