package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.CalendarBinding2
import app.ui.callbacks.ConfigProvider
import app.ui.callbacks.MainScreenInterface
import app.veltaza.managers.EventManager
import app.veltaza.managers.WeatherManager
import java.util.Locale

// Members the calendar screens (CalendarItemsFragment, WeekListFragment, MonthViewFragment) use under these names.

/** The drag state of an event moved in the week view. */
fun Event24Me.getDraggingState(): Event24Me.DRAGGING_STATES = currentState

/** The due time of a task. */
fun Event24Me.getTaskTime(): Long = getDueDate()

fun Event24Me.getStartTime(): Long = getStartTimeMillis()

/** A task that exists only on this device (not on the server yet). */
fun Event24Me.isLocalTask(): Boolean = isTaskType() && serverId.isNullOrEmpty()

/** The day's temperature, in °F where the locale uses Fahrenheit, else °C. */
fun ForecastResponse.getTemperature(): String =
    getTemp(Locale.getDefault().country in setOf("US", "BS", "BZ", "KY", "PW", "LR", "FM", "MH"))

fun WeatherManager.Companion.getWeatherIcon(code: Int, millis: Long): Bitmap? = getIcon(code, millis)

/** The weather text of a day (key in the forecasts' date format), as the week view header shows it. */
fun SettingsViewModel.formatTime(format: String): String = getWeatherFormatted(format)

/** The first day the week view shows (nothing happens when it is not in the agenda's days). */
fun MainScreenInterface.setFirstVisibleDay(dayItem: DateChangeListener?) {
    if (dayItem != null) onFirstVisibleDayChanged(dayItem.getDateTime())
}

/** The window's system bars changed (fullscreen on/off): lay the views out again for the new insets. */
fun BaseActivity.onFullscreenChanged() {
    window?.decorView?.requestApplyInsets()
}

/** The title of an event in the week view: the name (with its group), the location on the next line when [moveLocation]. */
@Suppress("UNUSED_PARAMETER")
fun EventManager.buildEventTitle(event: Event24Me, context: Context, moveLocation: Boolean, isLowerThanPicture: Boolean,
                                 showSubInfoPictures: Boolean, alpha: Int): SpannableStringBuilder {
    val title = SpannableStringBuilder(buildEventTitle(event.getName(), event, context, showSubInfoPictures, false))
    val location = event.getLocationString()
    if (moveLocation && !location.isNullOrEmpty()) title.append('\n').append(location)
    return title
}

/** The screen's date follows the scrolled list. */
fun ConfigProvider.onDateScrolled(date: Long) = setCurrentDate(date)

// Views of the week-list layout (R.layout.calendar) the binding does not hold.
/** The list's container as WeekListFragment shows it once filled: the content it hid ([CalendarBinding2.contentLayout]). */
val CalendarBinding2.listContainer: LinearLayout
    get() = contentLayout
val CalendarBinding2.dateRangeText: TextView
    get() = root.findViewById(R.id.dateRangeText)
val CalendarBinding2.dateRangeLayout: LinearLayout
    get() = root.findViewById(R.id.dateRangeLayout)

/** The grid of a month row that holds the event bars. */
val app.databinding.GridLayoutBinding.daysGrid: android.widget.GridLayout
    get() = eventsGrid

/**
 * The events by week (key DataConverterUtils.weekKey, as MonthViewWeeksAdapter reads them): an event is listed in
 * every week it covers.
 */
fun a24me.veltaza.mvvm.viewmodel.EventViewModel.groupEventsByMonth(events: List<Event24Me>):
        com.google.common.collect.ArrayListMultimap<String, Event24Me> {
    val firstDayOfWeek = spInteractor.getFirstDayOfWeek()
    val byWeek = com.google.common.collect.ArrayListMultimap.create<String, Event24Me>()
    for (event in events) {
        val start = event.getStartDateTime().withTimeAtStartOfDay()
        val end = maxOf(event.getEndDateTime().minusMillis(1), start)
        var week = start
        val keys = LinkedHashSet<String>()
        while (!week.isAfter(end)) {
            keys.add(a24me.veltaza.utils.DataConverterUtils.weekKey(week, firstDayOfWeek))
            week = week.plusWeeks(1)
        }
        keys.add(a24me.veltaza.utils.DataConverterUtils.weekKey(end, firstDayOfWeek))
        for (key in keys) byWeek.put(key, event)
    }
    return byWeek
}

/** Reloads the events of the group (the caller's name is logged as the reason). */
fun EventManager.refreshEvents(groupId: String?, caller: Any) = reloadEventsFor(groupId, caller.javaClass.simpleName)
