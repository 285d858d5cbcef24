/*
 * Rows hold group ids, which may be null. Each bind looks the id up in the groups from
 * GroupsViewModel and shows the group's name, or the raw id when no group matches. It marks the
 * row whose id equals groupId as selected.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding

/**
 * The group calendars an event is synced with (the event's own group first), shown by name;
 * tapping a row calls [onCalendarClick].
 */
class CalendarAccountAdapter(
    private val groupsViewModel: GroupsViewModel,
    private val groupId: String?,
    private val onCalendarClick: () -> Unit
) : BaseRecyclerViewAdapter<String?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CalendarHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CalendarHolder) return
        val id = getItem(position)
        // Linear search on every bind; a null id matches only a group whose getId() is null.
        val group = groupsViewModel.getGroupsManager().getGroups().firstOrNull { it.getId() == id }
        holder.binding.textView.text = group?.getName() ?: id
        holder.binding.root.isSelected = id == groupId
        // Every row runs the same callback; the tapped id is not passed on.
        holder.binding.root.setOnClickListener { onCalendarClick() }
    }

    class CalendarHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
}
