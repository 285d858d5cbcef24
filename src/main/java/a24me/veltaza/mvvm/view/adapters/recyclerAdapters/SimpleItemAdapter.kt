/*
 * Shows an event's reminders, labels or notes as a list where every data row has the same view
 * type, with an optional footer row at the end that calls back to the host. The constructor's mode
 * picks that view type, and in reminder mode it also sets a comparator that orders reminders by
 * absolute minute offset. onCreateViewHolder builds rows and wires click listeners that read the
 * holder's current position when clicked and pass edits, deletions and footer clicks to
 * DeletableItemAdapterInterface. Note rows can also flip their status in place, rebind and notify
 * PicSelectorListener. The footer is counted on top of the base adapter's items and always sits at
 * the last position.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.GeneralHolders.ItemFooter
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.StringUtils2
import a24me.veltaza.utils.TaskNotesUtils
import a24me.veltaza.utils.ViewUtils
import app.databinding.ImageCardBinding
import app.databinding.ImageTextBinding

import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeUnit

/**
 * currentItemMode should be one of REMINDER, LABEL or NOTE, because getItemViewType returns it for
 * every non-footer row and onCreateViewHolder falls back to a footer holder for any other value.
 */
class SimpleItemAdapter(
    private val deletableItemAdapterInterface: DeletableItemAdapterInterface,
    private val event24Me: Event24Me,
    private val currentItemMode: Int,
    private val textForFooter: String,
    private val textForAnotherFooter: String,
    private val footerPicRes: Int,
    private val showFooter: Boolean,
    private val withEditMode: Boolean,
    private val picSelectorListener: PicSelectorListener? = null,
) : BaseRecyclerViewAdapter<SimpleItemAdapter.SimpleListItem?>() {

    /**
     * Stable id for the footer row, taken from the clock when the adapter is built; data rows use
     * their own ids instead.
     */
    private val lastId: Long

    companion object {
        const val FOOTER = 0

        const val REMINDER = 1

        const val LABEL = 2

        const val NOTE = 3

        const val TAG = "SimpleAdapter"
    }

    init {
        setHasStableIds(true)
        // A comparator is set only in REMINDER mode; label and note lists get none here.
        when (currentItemMode) {
            REMINDER -> {
                // All-day events list reminders from largest to smallest absolute offset, and
                // timed events from smallest to largest.
                if (event24Me.isAllDay) {
                    this.setComparator { item1: SimpleListItem?, item2: SimpleListItem? ->
                        compareByAbsoluteReminderDescending(
                            item1, item2
                        )
                    }
                } else {
                    this.setComparator { item1: SimpleListItem?, item2: SimpleListItem? ->
                        compareByAbsoluteReminderAscending(
                            item1, item2
                        )
                    }
                }
            }
        }
        lastId = System.currentTimeMillis()
    }

    /**
     * Both items must be EventReminder instances, or the cast throws; a null item throws too.
     * Minute offsets -30, 10 and 60 sort as 60, -30, 10.
     */
    private fun compareByAbsoluteReminderDescending(
        sla: SimpleListItem?,
        slb: SimpleListItem?
    ): Int {
        // Handle both positive and negative values based on their absolute value
        val absMinutesA: Int = java.lang.Math.abs((sla as EventReminder).minutes)
        val absMinutesB: Int = java.lang.Math.abs((slb as EventReminder).minutes)

        // Compare the absolute values to sort in descending order
        return Integer.compare(absMinutesB, absMinutesA)
    }

    /**
     * Same contract as the descending version, with the order reversed: -30, 10 and 60 sort as 10,
     * -30, 60.
     */
    private fun compareByAbsoluteReminderAscending(
        sla: SimpleListItem?,
        slb: SimpleListItem?
    ): Int {
        // Handle both positive and negative values based on their absolute value
        val absMinutesA: Int = java.lang.Math.abs((sla as EventReminder).minutes)
        val absMinutesB: Int = java.lang.Math.abs((slb as EventReminder).minutes)

        // Compare the absolute values to sort in ascending order
        return Integer.compare(absMinutesA, absMinutesB)
    }

    /**
     * iconResId becomes the row badge image, and id is returned as the stable RecyclerView id, so
     * ids should be distinct across the list.
     */
    interface SimpleListItem {
        val title: String?
        val iconResId: Int
        val id: Long
    }

    private fun onFooterButtonClick(view: View) {
        deletableItemAdapterInterface.onFooterClick()
    }

    /**
     * The item is looked up at click time, so a row that has moved since it was bound still
     * resolves to the right item. A position with no item does nothing.
     */
    private fun onItemViewClick(holder: ItemHolder, itemType: Int, view: View) {

        getItem(holder.bindingAdapterPosition)?.let {
            // Notes open an edit/delete popup menu, while reminders and labels go straight to
            // edit.
            if (itemType == NOTE) StringUtils2.showPopupMenu(
                view, R.menu.item_menu
            ) { menuItem -> onItemMenuSelected(holder, it, menuItem) }
            else {
                deletableItemAdapterInterface.onItemEdit(it)
            }
        }
    }

    /**
     * Returns true for every menu id, so each selection counts as handled even when it matches
     * neither entry.
     */
    private fun onItemMenuSelected(
        holder: ItemHolder,
        item: SimpleListItem,
        menuItem: MenuItem
    ): Boolean {
        when (menuItem.itemId) {
            R.id.edit_item -> {
                deletableItemAdapterInterface.onItemEdit(item)
                return true
            }
            R.id.delete_item -> {
                // Delete looks up the item again from the holder's current position instead of
                // using the item captured when the menu opened.
                deletableItemAdapterInterface.onItemDelete(getItem(holder.bindingAdapterPosition))
                return true
            }
        }
        return true
    }

    /**
     * Bound to the start container of every row type, but it only acts when the item at that
     * position is a Note.
     */
    private fun onNoteCheckToggled(holder: ItemHolder, view: View) {
        val note = getItem(holder.bindingAdapterPosition)
        if (note is Note) {
            // Status 1 is shown as unchecked and any other value as checked. Toggling turns 1 into
            // 2 and any other value into 1; for example, 0 becomes 1.
            note.status = if (note.status != 1) {
                1
            } else {
                2
            }

            // Rebinding the row updates its icon, strike-through and colour to match the new
            // status before the listener is told.
            notifyItemChanged(holder.bindingAdapterPosition)
            this.picSelectorListener?.onPicSelectionChanged()
        }
    }

    private fun onDeleteButtonClick(holder: ItemHolder, view: View) {
        deletableItemAdapterInterface.onItemDelete(getItem(holder.bindingAdapterPosition))
    }

    /**
     * These delegate to the base adapter's updateItem and removeItem.
     */
    fun updateNote(note: Note) = updateItem(note)

    fun updateLabel(label: Label) = updateItem(label)

    fun removeReminderItem(eventReminder: EventReminder) = removeItem(eventReminder)

    /**
     * When showFooter is set, the footer adds one row after the base adapter's items.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (showFooter) 1 else 0)
    }

    /**
     * Get Item Id
     * @param position Position of item
     * @return stable id of the item
     */
    override fun getItemId(position: Int): Long {
        // With showFooter and three items, itemCount is 4, so position 3 returns lastId and
        // positions 0 to 2 return the item's id.
        return if (showFooter && itemCount - 1 == position) lastId else {
            val contact = getItem(position)!!
            contact.id
        }
    }


    /**
     * Get what type of item
     * @param position Position of item
     */
    override fun getItemViewType(position: Int): Int {
        // The footer is view type 0 (FOOTER) and is only ever the last position.
        return if (showFooter && position == itemCount - 1) FOOTER else currentItemMode
    }

    /**
     * Bind current view holder and set data
     * @param holder View holder
     * @param position Position of item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        /**
         * Footer View
         */
        if (holder is ItemFooter) {

            // When showFooter is set, itemCount includes the footer, so a count of 1 means there
            // are no data items and textForFooter is shown. Otherwise textForAnotherFooter is
            // shown.
            if (showFooter) {
                holder.binding.labelText.text =
                    if (itemCount == 1) textForFooter else textForAnotherFooter
            } else {
                holder.binding.labelText.text =
                    if (itemCount == 0) textForFooter else textForAnotherFooter
            }
            holder.binding.labelText.setTextColor(
                ContextCompat.getColor(context, R.color.bluish)
            )

        }

        if (holder is ItemHolder) {
            // The item's icon is set first; note rows replace it below with a status icon.
            holder.binding.badge.setImageResource(getItem(position)!!.iconResId)
            if (getItemViewType(position) == REMINDER) {
                val reminder = getItem(position) as EventReminder
                val reminderDetails: String = DateUtils2.getReminderText(
                    this.event24Me,
                    reminder,
                    context
                )

                // A repeating reminder gets a second line. nagSeconds is truncated to whole
                // minutes, so 600 s shows as 10 and 90 s as 1.
                if (reminder.nagSeconds > 0) {
                    holder.binding.title.text = ViewUtils.appendLineWithColor(
                        holder.binding.root.context, reminderDetails,
                        context.getString(
                            R.string.remind_again,
                            DateUtils2.formatReminderOffset(
                                TimeUnit.SECONDS.toMinutes(reminder.nagSeconds.toLong()).toInt(), context
                            )
                        )
                    )
                } else {
                    holder.binding.title.text = reminderDetails
                }

            } else if (getItemViewType(position) == LABEL) {
                val label = getItem(position) as Label
                holder.binding.title.text = getItem(position)!!.title
                // An empty colour or this literal value clears any tint. Any other value is
                // parsed, shaded and applied to the badge with SRC_ATOP.
                if (TextUtils.isEmpty(label.color) || label.color == "{0.000, 0.000, 0.000, 0.000}") {
                    holder.binding.badge.clearColorFilter()
                } else holder.binding.badge.setColorFilter(
                    ColorManager.getShadeColor(DataConverterUtils.parseColor(label.color)),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else if (getItemViewType(position) == NOTE) {
                val note = getItem(position) as Note
                AppLogger.log(TAG, "onBindViewHolder: $note")
                // A note counts as having a picture when either a file path or file bytes is a
                // valid string. This choice switches between image-style icons and circle icons,
                // and between white and coloured text.
                val hasPic = StringUtils2.isValidString(note.filePath) ||
                        StringUtils2.isValidString(note.fileBytes)
                val newIconToSet = if (hasPic) {
                    if (note.status != 1) {
                        R.drawable.ic_checked_img
                    } else {
                        R.drawable.ic_unchecked_img
                    }
                } else {
                    if (note.status != 1) {
                        R.drawable.ic_circle_check_icon
                    } else {
                        R.drawable.ic_unchecked_circle_icon
                    }
                }
                holder.binding.badge.setImageResource(
                    newIconToSet
                )
                holder.binding.title.text = TaskNotesUtils.formatNoteText(note.title)
                // Both branches set the paint flags and the text colour explicitly, because a
                // recycled holder may still carry the previous note's strike-through or colour.
                if (note.status != 1) {
                    holder.binding.title.paintFlags =
                        holder.binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    if (hasPic) {
                        holder.binding.title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else {
                        holder.binding.title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.bluish
                            )
                        )
                    }
                } else {
                    holder.binding.title.paintFlags =
                        holder.binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    if (hasPic) {
                        holder.binding.title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    } else {
                        holder.binding.title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.grey_very_dark
                            )
                        )
                    }
                }
                // For read-only events, the avatar and badge of note rows are hidden, which
                // removes the edit and menu entry point on the avatar.
                if (event24Me.isReadOnly) {
                    holder.binding.avatar.visibility = View.GONE
                    holder.binding.badge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Create Views
     * @param parent Parent view
     * @param viewType Type of current view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The footer holder is shown with footerPicRes.
        val footerView = ItemFooter(
            ImageTextBinding.inflate(
                layoutInflater, parent, false
            ),
            footerPicRes
        )


        /**
         * Footer View is also used for unsupported view types
         */
        when (viewType) {
            FOOTER -> {
                footerView.binding.contentLayout.setOnClickListener { view: View ->
                    onFooterButtonClick(
                        view
                    )
                }

                return footerView
            }

            // Every data row uses the same card layout; only notes get a fixed note avatar image.
            REMINDER, LABEL, NOTE -> {
                val hView = ItemHolder(
                    ImageCardBinding.inflate(
                        layoutInflater, parent, false
                    )
                )

                if (viewType == NOTE) {
                    hView.binding.avatar.setImageResource(R.drawable.ic_note_icon)
                }
                // The captured viewType decides whether an avatar tap opens the note menu or goes
                // straight to edit.
                hView.binding.avatar.setOnClickListener { view: View ->
                    onItemViewClick(hView, viewType, view)
                }

                // Attached for all data types; onNoteCheckToggled ignores items that are not
                // notes.
                hView.binding.startContainer.setOnClickListener { view: View ->
                    onNoteCheckToggled(
                        hView, view
                    )
                }
                // The delete tap is wired only when edit mode is on and the event is not
                // read-only.
                if (withEditMode && !event24Me.isReadOnly) hView.binding.endContainer.setOnClickListener { view: View ->
                    onDeleteButtonClick(
                        hView, view
                    )
                }
                return hView
            }
            else -> return footerView
        }
    }

    /**
     * Host callbacks. Items come from getItem at the holder's current position, so they may be
     * null.
     */
    interface DeletableItemAdapterInterface {
        fun onItemDelete(item: SimpleListItem?)

        fun onFooterClick()

        fun onItemEdit(item: SimpleListItem?)
    }

    /**
     * Notified after a note's status is toggled in this adapter.
     */
    interface PicSelectorListener {
        fun onPicSelectionChanged()
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it.
     */
    inner class ItemHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)


}
