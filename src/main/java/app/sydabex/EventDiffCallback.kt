/*
 * Tells DiffUtil how two lists of agenda items differ, treating every item as an Event24Me. Items
 * count as the same entry when their special-type flags agree and their end times (start plus
 * duration) match. Contents match only when a fixed set of display fields are all equal, with
 * task-only fields added when both items are special types. areItemsTheSame turns any failure into
 * false, while areContentsTheSame casts without a guard.
 */
package app.sydabex

import a24me.veltaza.mvvm.model.Event24Me
import androidx.recyclerview.widget.DiffUtil
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem

class EventDiffCallback(private var oldEvents: List<AgendaItem>,
private var newEvents: List<AgendaItem>
) : DiffUtil.Callback() {

  private val className: String = javaClass.name

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    var allSame = true
    val oldevent = oldEvents[oldItemPosition] as Event24Me
    val newevent = newEvents[newItemPosition] as Event24Me
    // Task type, priority, label presence and status are compared only when both items are special
    // types; if only one is, these fields are skipped.
    if (oldevent.isSpecialType() && newevent.isSpecialType()) {
      allSame = allSame and (oldevent.taskType == newevent.taskType)
      allSame = allSame and (oldevent.priority == newevent.priority)
      allSame = allSame and (oldevent.hasLabels() == newevent.hasLabels())
      allSame = allSame and (oldevent.status == newevent.status)
    }
    allSame = allSame and (oldevent.name == newevent.name)
    allSame = allSame and (oldevent.getDescription() == newevent.getDescription())
    allSame = allSame and (oldevent.durationMillis == newevent.durationMillis)
    allSame = allSame and (oldevent.endTimeMillis == newevent.endTimeMillis)
    allSame = allSame and (oldevent.allDay == newevent.allDay)
    allSame = allSame and (oldevent.isRecurringEvent() == newevent.isRecurringEvent())
    allSame = allSame and (oldevent.resolveColor() == newevent.resolveColor())
    allSame = allSame and (oldevent.getChecked() == newevent.getChecked())
    // googleId goes through the lenient string comparison below rather than plain equality.
    allSame = allSame and (areStringsEqual(oldevent.googleId, newevent.googleId))
    return allSame
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    var allSame = false
    // Any exception, such as a failed cast or an index out of range, leaves the result false.
    try {
      val oldevent_item = oldEvents.get(oldItemPosition) as Event24Me
      val newevent_item = newEvents.get(newItemPosition) as Event24Me
      allSame = oldevent_item.isSpecialType() == newevent_item.isSpecialType()
      // Identity is keyed on end time, so start 1000 with duration 500 matches start 1200 with
      // duration 300.
      allSame = allSame and (oldevent_item.startMillis + oldevent_item.durationMillis == newevent_item.startMillis + newevent_item.durationMillis)
    } catch (e: Exception) {
    }
    return allSame
  }

  override fun getNewListSize(): Int {
    return newEvents.size
  }

  override fun getOldListSize(): Int {
    return oldEvents.size
  }

  // An empty value never matches a non-empty one; a null value matches anything else
  private fun areStringsEqual(oldevent: String?, newevent: String?): Boolean {
    // In effect, null and empty count as equal to each other, and two non-empty values must be
    // equal; e.g. (null, "") gives true and (null, "a") gives false.
    return !(oldevent.isNullOrEmpty() && !newevent.isNullOrEmpty()) &&
        !(newevent.isNullOrEmpty() && !oldevent.isNullOrEmpty()) &&
        (oldevent == null || newevent == null || oldevent == newevent)
  }
}
