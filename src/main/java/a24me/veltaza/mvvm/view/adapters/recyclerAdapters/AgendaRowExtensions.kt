package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import android.content.Context
import android.view.View
import android.widget.TextView
import app.databinding.PendingLayoutBinding
import app.veltaza.managers.EventManager

// Members the agenda and task rows use under these names.

/** The event's title, or [default] when it has none. */
fun Event24Me.getNameOrDefault(default: String): String = getName().ifEmpty { default }

/** The icon of the task's type (as the agenda widget shows it); 0 = none. */
fun Event24Me.getTypeIconRes(): Int = when (taskType) {
    "13" -> R.drawable.ic_photo_task
    "6" -> R.drawable.ic_email_task
    "8" -> R.drawable.ic_location_task
    "7" -> R.drawable.ic_post_visit_task
    "10" -> R.drawable.ic_loud_task
    else -> 0
}

/** The colour of the item's calendar, as a string CalendarUtils.parseColor reads. */
fun Event24Me.getCalendarColor(): String = resolveColor().toString()

/** The agenda row title; the icon size and padding are those of the inline pictures of the title ([withPictures]).
 *  The row's own time column shows the time, so the title carries none. */
@Suppress("UNUSED_PARAMETER")
fun EventManager.buildEventTitle(name: String, event: Event24Me, context: Context, withGroup: Boolean, withPictures: Boolean,
                                 iconSize: Int, iconPadding: Float): CharSequence =
    buildEventTitle(name, event, context, withGroup, false)

// The task row's views under the names the closures use.
val PendingLayoutBinding.labelName: TextView
    get() = textSubtitle
val PendingLayoutBinding.headerTitle: TextView
    get() = textCardTitle
val PendingLayoutBinding.taskLayout: View
    get() = layoutRow
