/*
 * The two public constructors decide which callback exists. The listener one leaves
 * removeInterface null, showRemove false and one column; the other leaves contactsAdapterListener
 * null. A tap calls whichever callback is present, and removeInterface only when showRemove is
 * true.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.ContactModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import app.ui.callbacks.ContactsAdapterListener
import app.ui.callbacks.RemoveInterface

/**
 * The contacts chosen so far, by name. Tapping one takes it out of the choice: SelectPersonFragment
 * hears it as [ContactsAdapterListener.onContactDeselected], GroupAddSubInfoFragment as
 * [RemoveInterface.onContactRemoved].
 */
class SelectedPersonsAdapter private constructor(
    private val contactsAdapterListener: ContactsAdapterListener?,
    private val removeInterface: RemoveInterface?,
    private val showRemove: Boolean,
    val columnsNumber: Int
) : BaseRecyclerViewAdapter<ContactModel>() {

    constructor(contactsAdapterListener: ContactsAdapterListener) : this(contactsAdapterListener, null, false, 1)

    constructor(removeInterface: RemoveInterface, showRemove: Boolean, columnsNumber: Int) :
        this(null, removeInterface, showRemove, columnsNumber)

    /**
     * Goes through addAll, which replaces the whole content rather than appending and skips
     * comparator sorting.
     */
    fun addItems(contactModels: List<ContactModel>) = addAll(contactModels)

    /**
     * Returns a copy, so callers can change it without touching the adapter's list.
     */
    fun allItems(): ArrayList<ContactModel> = ArrayList(getItems())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PersonHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PersonHolder) return
        // For an out-of-range position the row keeps its old text and click listener.
        val contact = getItem(position) ?: return
        holder.binding.textView.text = contact.name
        holder.binding.root.setOnClickListener {
            contactsAdapterListener?.onContactDeselected(contact)
            if (showRemove) removeInterface?.onContactRemoved(contact)
        }
    }

    class PersonHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
}
