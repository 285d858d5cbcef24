/*
 * A RecyclerView adapter that lists contacts, each row with a selection radio, an avatar and an
 * attendance line. Rows always come from `filtered`, a subset of the base items. setContacts fills
 * both lists, and filter rebuilds `filtered` from the base items. Selection state lives on each
 * ContactModel, so flipping it in a row click, markSelectedContacts or deselectContact shows up on
 * the next bind. Row taps report changes through contactsInterface.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import com.bumptech.glide.request.RequestOptions
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.ViewUtils
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ContactsAdapterListener
import app.databinding.ContactItemBinding
import app.di.GlideApp
import java.util.Locale

class AllPersonsAdapter(
    internal val contactsInterface: ContactsAdapterListener,
    private var removePossible: Boolean,
    private val userPhone: String,
    private val userId: String
) : BaseRecyclerViewAdapter<ContactModel>() {
    /**
     * Bind, count, item-id and click lookups all index into this list, not into getItems(), so
     * positions refer to the current filter result.
     */
    val filtered = ArrayList<ContactModel>()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonHolder) {
            val model = getFilteredItem(position)
            val context = holder.itemView.context
            holder.binding.contact = model
            // The contact whose serverId equals userId always shows as checked, even when its
            // isChecked is false.
            holder.binding.selectRadio.isChecked = model!!.serverId == userId || model.isChecked
            // A generated avatar is used only when there is no photo path and the name is
            // non-empty. Otherwise Glide loads photoPath, circle-cropped, with a placeholder.
            if (TextUtils.isEmpty(model.photoPath) && !TextUtils.isEmpty(
                    model.name
                )
            ) {
                holder.binding.photoImage.setImageBitmap(
                    PicUtils.createAvatar(
                        holder.itemView.context.resources.getDimension(R.dimen.avatar_size),
                        model.name
                    )
                )
            } else {
                GlideApp
                    .withView(holder.binding.photoImage)
                    .load(model.photoPath)
                    .placeholder(R.drawable.photo_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.photoImage)
            }
            holder.binding.nameText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            holder.binding.emailText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)

            // Type 1 shows maybe attending and type 3 shows attending. Type 2 and any other value
            // show invited, with the phone as the format argument.
            val attendingInfoStr: String = when (model.type) {
                1 -> context.getString(R.string.str_maybe_attending, model.phone)
                2 -> context.getString(R.string.str_invited, model.phone)
                3 -> context.getString(R.string.str_attending, model.phone)
                else -> context.getString(R.string.str_invited, model.phone)
            }

            val emailTextView: TextView = holder.binding.emailText
            val configuration: Configuration = emailTextView.getResources().getConfiguration()
            val layoutDirection: Int = configuration.getLayoutDirection()

            // In a right-to-left layout the text passes through ViewUtils.prefixWithLrm before
            // display. Left-to-right layouts show it unchanged.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                emailTextView.setText(ViewUtils.prefixWithLrm(attendingInfoStr))
            } else {
                emailTextView.setText(attendingInfoStr)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast needs R.layout.contact_item to generate ContactItemBinding, or it throws
        // ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.contact_item, parent, false
        ) as ContactItemBinding
        return PersonHolder(binding)

    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    /**
     * Empty text restores every base item. Otherwise a contact is kept when its phone or name
     * contains the text. For example, "55" keeps a contact whose phone is "+1 555 0100".
     */
    fun filter(filterText: String) {
        filtered.clear()
        if (filterText.isNotEmpty()) {
            // Case-insensitive match on phone or name
            val lowerFilterText = filterText.lowercase(Locale.ROOT)
            val contactsForFiltering = getItems()
            val filteredContacts = ArrayList<ContactModel>()
            for (model in contactsForFiltering) {
                val phone = model.phone
                // A null phone becomes empty and a null name never matches, so such contacts pass
                // only on the other field.
                val phoneLowerCase = phone?.lowercase(Locale.ROOT) ?: ""
                val name = model.name?.lowercase(Locale.ROOT)
                if (phoneLowerCase.contains(lowerFilterText) || (name?.contains(lowerFilterText) == true)) {
                    filteredContacts.add(model)
                }
            }
            filtered.addAll(filteredContacts)
        } else filtered.addAll(getItems())
        notifyDataSetChanged()
    }

    inner class PersonHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The radio ignores direct taps, so every toggle goes through the row listener, which
            // keeps model and radio in step.
            binding.selectRadio.setClickable(false)
            binding.root.setOnClickListener { view: View ->
                if (bindingAdapterPosition >= 0) {
                    val model = getFilteredItem(bindingAdapterPosition)
                    // Disabled contacts ignore taps entirely.
                    if (model != null && model.isEnabled) {
                        model.setSelected(!model.isChecked)
                        binding.selectRadio.isChecked = model.isChecked
                        if (binding.selectRadio.isChecked) {
                            contactsInterface.onContactSelected(model)
                        } else {
                            contactsInterface.onContactDeselected(model)
                        }
                    }
                }
            }
        }
    }

    fun getFilteredItem(pos: Int): ContactModel? {
        // Out-of-range positions throw rather than returning null.
        return filtered[pos]
    }

    fun markSelectedContacts(selectedContactModels: List<ContactModel>?) {
        if (selectedContactModels != null) {
            // Only contacts currently in `filtered` are updated, matched by phone. Contacts hidden
            // by the filter keep their old state. A null list changes nothing.
            filtered.map { model ->
                model.setSelected(selectedContactModels.any { it.phone == model.phone })
            }
            notifyDataSetChanged()
        }
    }

    fun setContacts(contactModels: List<ContactModel>) {
        filtered.clear()
        // `filtered` starts as the full list, so any earlier filter text is dropped until filter
        // runs again.
        filtered.addAll(contactModels)
        super.setItems(contactModels)
    }

    fun deselectContact(contactModel: ContactModel) {
        // The contact must be in getItems() by equality. Otherwise indexOf returns -1 and the
        // lookup throws.
        val index = getItems().indexOf(contactModel)
        val model = getItems()[index]
        model.setSelected(false)
        notifyDataSetChanged()
    }
}
