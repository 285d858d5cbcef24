/*
 * Shows event attendees through data binding on top of BaseRecyclerViewAdapter, whose item list
 * backs setAttendees and getAttendeeList. Each bind pushes the attendee into the binding, flushes
 * it at once, and hides the remove button for special types.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.EventAttendee
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendeeBinding
import app.ui.callbacks.ToolbarCallbacks

/**
 * Attendees of a calendar (non-special) event: name, e-mail and a remove button that asks the
 * activity ([ToolbarCallbacks.confirmDeleteAttendee]) to remove the attendee.
 */
class AttendeeAdapter(
    private val activity: Activity,
    private val isSpecialType: Boolean
) : BaseRecyclerViewAdapter<EventAttendee>() {

    /**
     * Goes through setItems, so the unfiltered original list is replaced too and the items are
     * re-sorted if a comparator is set.
     */
    fun setAttendees(attendees: List<EventAttendee>) = setItems(attendees)

    fun getAttendeeList(): List<EventAttendee> = getItems()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AttendeeBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_attendee, parent, false)
        return AttendeeHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for an out-of-range position, so a stale position skips the bind
        // instead of throwing.
        val attendee = getItem(position) ?: return
        if (holder !is AttendeeHolder) return
        holder.binding.setAttendee(attendee)
        // Applies the new attendee now rather than on the next frame, so a recycled row does not
        // briefly show the previous one.
        holder.binding.executePendingBindings()
        holder.binding.removeImage.visibility = if (isSpecialType) View.GONE else View.VISIBLE
        // The click does nothing when the activity does not implement ToolbarCallbacks, and it
        // passes the attendee captured at bind time.
        holder.binding.removeImage.setOnClickListener {
            (activity as? ToolbarCallbacks)?.confirmDeleteAttendee(attendee)
        }
    }

    class AttendeeHolder(val binding: AttendeeBinding) : RecyclerView.ViewHolder(binding.root)
}
