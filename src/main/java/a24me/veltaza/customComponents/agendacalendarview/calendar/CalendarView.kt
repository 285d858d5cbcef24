/*
 * Shows a weekday header and a RecyclerView of week rows taken from the CalendarManager, and keeps
 * the selected day at the start of its day. setup (or setupCalendar) must be given a manager
 * before anything appears, because it builds the header and loads the weeks. Selection from
 * outside (setDate and the setSelected methods) only rebinds and scrolls. A tap also tells the
 * listener and posts on RxBus. onMeasure sizes the list to one row, or EXPANDED_ROWS rows, of the
 * manager's row height.
 */
package a24me.veltaza.customComponents.agendacalendarview.calendar

import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarInterface
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.customComponents.agendacalendarview.models.WeekReference
import a24me.veltaza.events.DayClickedEvent
import a24me.veltaza.events.RxBus
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime

/**
 * The calendar above the agenda: a row of weekday names and a list of weeks (one row when collapsed, five when
 * expanded). A tap on a day selects it, tells the [DaySelectedListener] and posts a [DayClickedEvent] on the [RxBus].
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told when the user selects a day. */
    interface DaySelectedListener {
        fun onDaySelected(date: DateTime)
    }

    /**
     * Null until setup; until then the header stays empty, the week list is empty and onMeasure
     * leaves the height alone.
     */
    private var calendarManager: CalendarManager? = null
    private var agendaCalendarInterface: AgendaCalendarInterface? = null
    private var daySelectedListener: DaySelectedListener? = null
    private var ignoreEmpty = false
    private var expanded = false
    private var weekNumbersEnabled = false
    private val weekNamesRow = LinearLayout(context)
    private val weeksList = RecyclerView(context)
    private val weeksAdapter = WeeksAdapter()

    /** The selected day (today until one is selected). */
    var selectedCalendarDay: DateTime? = DateTime().withTimeAtStartOfDay()
        private set

    init {
        orientation = VERTICAL
        addView(weekNamesRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        weeksList.layoutManager = LinearLayoutManager(context)
        weeksList.adapter = weeksAdapter
        addView(weeksList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(calendarManager: CalendarManager?, agendaCalendarInterface: AgendaCalendarInterface?, weekNumbersEnabled: Boolean) {
        this.calendarManager = calendarManager
        this.agendaCalendarInterface = agendaCalendarInterface
        this.weekNumbersEnabled = weekNumbersEnabled
        setupWeekNames()
        refresh()
    }

    fun setupCalendar(calendarManager: CalendarManager?, agendaCalendarInterface: AgendaCalendarInterface?, weekNumbersEnabled: Boolean) {
        setup(calendarManager, agendaCalendarInterface, weekNumbersEnabled)
    }

    private fun setupWeekNames() {
        weekNamesRow.removeAllViews()
        // Each name gets weight 1, like each cell in a week row, so the header columns line up
        // with the day columns.
        val names = calendarManager?.getWeekdayNames(true) ?: return
        for (name in names) {
            val text = TextView(context)
            text.text = name
            text.gravity = Gravity.CENTER
            weekNamesRow.addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Reloads the weeks from the calendar manager and shows the selected day. */
    fun refresh() {
        // A copy of the manager's weeks, so later changes there are seen only at the next refresh.
        weeksAdapter.weeks = calendarManager?.weeks?.toList() ?: emptyList()
        weeksAdapter.notifyDataSetChanged()
        scrollToSelected()
    }

    fun setDaySelectedListener(listener: DaySelectedListener?) {
        daySelectedListener = listener
    }

    /** With [ignoreEmpty], days without events can be selected too. */
    fun setIgnoreEmpty(ignoreEmpty: Boolean) {
        this.ignoreEmpty = ignoreEmpty
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        agendaCalendarInterface?.setCalendarOpened(expanded)
        // The list height is set in onMeasure, so a new layout pass is needed for the row count to
        // change.
        requestLayout()
    }

    fun setDate(date: DateTime) {
        setSelectedDate(date)
    }

    fun setSelectedDate(date: DateTime) {
        // The time is dropped so comparisons with start-of-day dates in binding and scrolling
        // match; for example, 14:30 on the 5th becomes 00:00 on the 5th.
        selectedCalendarDay = date.withTimeAtStartOfDay()
        // All rows are rebound so the bold mark moves from the old day to the new one.
        weeksAdapter.notifyDataSetChanged()
        scrollToSelected()
    }

    fun setSelectedDay(day: DateChangeListener) {
        setSelectedDate(DateTime(day.date.time))
    }

    fun setSelectedItem(day: DateChangeListener?) {
        if (day != null) setSelectedDay(day)
    }

    fun setSelectedEvent(event: AgendaItem) {
        // An item without a day leaves the selection unchanged.
        val date = event.getDay()?.date ?: return
        setSelectedDate(DateTime(date.time))
    }

    private fun scrollToSelected() {
        val selected = selectedCalendarDay ?: return
        // A linear scan; if the selected day lies outside the loaded weeks, the position is -1 and
        // the list does not scroll.
        val position = weeksAdapter.weeks.indexOfFirst { week ->
            week.getDays().any { DateTime(it.date.time).withTimeAtStartOfDay() == selected }
        }
        // Offset 0 puts the selected week at the top, so the one-row collapsed view shows it.
        if (position >= 0) (weeksList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rowHeight = calendarManager?.getRowHeight() ?: 0
        if (rowHeight > 0) {
            // Example: with a row height of 48 the list is 48 px high when collapsed and 240 px
            // when expanded. The height is set before super.onMeasure so the list is measured with
            // it.
            weeksList.layoutParams.height = rowHeight * (if (expanded) EXPANDED_ROWS else 1)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun onDayClicked(day: DateChangeListener) {
        // Unless ignoreEmpty is set, a tap on a day without events changes nothing and notifies no
        // one.
        if (!ignoreEmpty && !day.hasEvents()) return
        val date = DateTime(day.date.time)
        selectedCalendarDay = date.withTimeAtStartOfDay()
        weeksAdapter.notifyDataSetChanged()
        // The listener receives the date with its time; only the stored selection is truncated to
        // the start of the day.
        daySelectedListener?.onDaySelected(date)
        RxBus.getInstance().post(DayClickedEvent(day))
    }

    private inner class WeeksAdapter : RecyclerView.Adapter<WeekHolder>() {
        var weeks: List<WeekReference> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder {
            val row = LinearLayout(parent.context)
            row.orientation = HORIZONTAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            for (i in 0 until DAYS_IN_WEEK) {
                val text = TextView(parent.context)
                text.gravity = Gravity.CENTER
                row.addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            return WeekHolder(row)
        }

        override fun onBindViewHolder(holder: WeekHolder, position: Int) {
            val days = weeks[position].getDays()
            for (i in 0 until DAYS_IN_WEEK) {
                val text = holder.row.getChildAt(i) as TextView
                // Weeks with fewer than seven days leave trailing cells blank. Their click
                // listener is cleared so a recycled cell keeps no earlier day's action.
                val day = days.getOrNull(i)
                if (day == null) {
                    text.text = ""
                    text.setOnClickListener(null)
                    continue
                }
                val date = DateTime(day.date.time)
                text.text = date.dayOfMonth.toString()
                text.setTypeface(null, if (date.withTimeAtStartOfDay() == selectedCalendarDay) Typeface.BOLD else Typeface.NORMAL)
                // Half transparency marks days that a tap will ignore; with ignoreEmpty every day
                // is fully opaque.
                text.alpha = if (day.hasEvents() || ignoreEmpty) 1f else 0.5f
                text.setOnClickListener { onDayClicked(day) }
            }
        }

        override fun getItemCount(): Int = weeks.size
    }

    private class WeekHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val EXPANDED_ROWS = 5
    }
}
