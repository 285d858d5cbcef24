/*
 * Builds and holds the week and day grid that the agenda calendar shows, then attaches agenda
 * items to those days. setLocale has to run before initialize, because initialize formats each
 * week's label with monthHalfNameFormat. initialize walks from minDate in one-week steps, copies
 * the week template for each step, and calls buildWeek. buildWeek copies the day template seven
 * times and appends the copies to days, so days stays in the same order as weeks. loadEvents then
 * matches items from a multimap by each day's key and rebuilds events in week and day order. A
 * single shared instance lives in the companion object.
 */
package a24me.veltaza.customComponents.agendacalendarview

import a24me.veltaza.VeltaZaApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.DotModel
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.StringUtils.toIsoDayOfWeek
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.customComponents.agendacalendarview.models.WeekReference
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import com.google.common.collect.Multimap
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

class CalendarManager(private val context: Context) {

    private var locale: Locale? = null
    private var firstDayOfWeek = Calendar.MONDAY
    /**
     * Starts at 23:59 on the day this object is created; loadEvents uses it as the start time of
     * the "today" filler item.
     */
    private var endOfDay = DateTime().withHourOfDay(23).withMinuteOfHour(59)
    var today = DateTime()
    private var dateFormat: SimpleDateFormat? = null
    var monthHalfNameFormat: SimpleDateFormat? = null
        private set
    private var dayTemplate: DateChangeListener? = null
    private var weekTemplate: WeekReference? = null

    var days: MutableList<DateChangeListener> = mutableListOf()
        private set
    var weeks: MutableList<WeekReference> = mutableListOf()
        private set
    /**
     * A copy-on-write list, so a reader iterates over a snapshot while loadEvents clears and
     * refills the list.
     */
    var events: CopyOnWriteArrayList<AgendaItem>? = CopyOnWriteArrayList()
        private set
    /**
     * Day cursor for buildWeek; each call overwrites it.
     */
    private var weekCounter = DateTime()

    /**
     * Reads the theme's actionBarSize attribute in pixels, falls back to 0 when it is unset, and
     * truncates the result to an Int.
     */
    private val actionBarSize: Int
        get() {
            val styledAttributes = context.theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.actionBarSize)
            )

            val actionBarSize = styledAttributes.getDimension(0, 0f)

            return actionBarSize.toInt()
        }

    /**
     * The JvmName annotations give these explicit getters JVM names that differ from the property
     * getters, so the two do not clash.
     */
    @JvmName("eventsValue")
    fun getEvents(): CopyOnWriteArrayList<AgendaItem>? = events
    @JvmName("daysValue")
    fun getDays(): MutableList<DateChangeListener> = days
    @JvmName("weeksValue")
    fun getWeeks(): MutableList<WeekReference> = weeks

    /**
     * Linear scan that returns the first day on the same calendar day as cal. Returns null when no
     * day matches, and also when days is modified during the scan and the
     * ConcurrentModificationException is swallowed.
     */
    fun getDayFor(cal: DateTime): DateChangeListener? {

        try {
            for (day in days) {
                if (day != null && DataConverterUtils.isSameDay(cal, day.getDateTime())) {
                    return day
                }
            }
        } catch (e: ConcurrentModificationException) {

        }
        return null
    }

    /**
     * Swaps in the caller's lists by reference, so a later initialize or loadEvents clears and
     * fills those same lists.
     */
    fun setData(lWeeks: MutableList<WeekReference>, lDays: MutableList<DateChangeListener>, lEvents: CopyOnWriteArrayList<AgendaItem>) {
        this.weeks = lWeeks
        this.days = lDays
        this.events = lEvents
    }

    /**
     * abbreviated keeps only the first character of each name. The first-day setting comes from
     * SpInteractor, not from the firstDayOfWeek field. When that setting is Sunday, the last entry
     * moves to the front. For example, an array ordered Mon..Sun becomes Sun, Mon..Sat.
     */
    fun getWeekdayNames(abbreviated: Boolean = false): List<String> {
        val array = context.resources.getStringArray(R.array.weekdays)
        val wList = ArrayList(listOf(*array))
        for (i in wList.indices) {
            if (abbreviated)
                wList[i] = wList[i].substring(0, 1)
        }
        // The cast throws ClassCastException unless the application context is a VeltaZaApp.
        val app = context.applicationContext as VeltaZaApp
        if(SpInteractor(app).getFirstDayOfWeek() == Calendar.SUNDAY){
            // Moves the last day to the front
            val last = wList.last()
            val newList = wList.dropLast(1)
            wList.clear()
            wList.addAll(newList)
            wList.add(0, last)
        }
        return wList
    }

    /** One-letter weekday labels in week order (the month widget header). */
    fun weekdayLabels(): List<String> = getWeekdayNames(true)

    fun setLocale(locale: Locale, firstDayOfWeek: Int) {
        this.locale = locale
        this.firstDayOfWeek = firstDayOfWeek

        // These formats are null until this runs, and initialize dereferences monthHalfNameFormat
        // with !!.
        dateFormat = SimpleDateFormat(context.getString(R.string.date_format), locale)
        monthHalfNameFormat = SimpleDateFormat(context.getString(R.string.month_date_format_agenda), locale)
    }

    /**
     * Flags each day whose year and day-of-year match the current moment. endOfDay is reset to now
     * here, not to 23:59.
     */
    fun refreshToday() {
        today = DateTime()
        endOfDay = DateTime()
        for (day in days) {
            val dayDate = DateTime(day.date.time)
            day.setToday(dayDate.dayOfYear==today.dayOfYear&&
                    dayDate.year==today.year)
        }
    }

    /**
     * Throws IllegalArgumentException when either bound is null or minDate is after maxDate. The
     * templates are stored for buildWeek.
     */
    fun initialize(minDate: DateTime?, maxDate: DateTime?, cleanDay: DateChangeListener, cleanWeek: WeekReference, firstDayOfWeek: Int) {

        if (minDate == null || maxDate == null) {
            throw IllegalArgumentException("minDate and maxDate must be non-null.")
        }
        if (minDate.isAfter(maxDate)) {
            throw IllegalArgumentException("minDate must be before maxDate.")
        }

        days.clear()

        weeks.clear()

        events?.clear()

        this.dayTemplate = cleanDay
        this.weekTemplate = cleanWeek
        // Steps back one minute so a maxDate at midnight on the first of a month does not add that
        // month. A maxDate of 1 March 00:00 gives maxDay 28/29 February 23:59, so endDay is
        // February.
        val maxDay = DateTime(maxDate.millis).minusMinutes(1)
        var time = DateTime(minDate.millis)
        // endDay and currDay hold month numbers; endHour and currHour hold years.
        val endDay = maxDay.monthOfYear
        val endHour = maxDay.year
        var currDay = time.monthOfYear
        var currHour = time.year

        // Loops while the month is not past the end month, or while the year is before the end
        // year. Example with a November start and a 1 February maxDate: month 11 continues because
        // the year is earlier, January (1 ≤ 1) continues, and the first step that lands in
        // February stops the loop.
        while (currDay <= endDay || currHour<endHour) {

            // Stops a step that lands in an early month of the year after the end year, which the
            // month test alone would let through.
            if(currHour>=endHour+1)
                break

            val date = time.toDate()
            // Joda week numbers are Monday-based. For Sunday-first weeks the date is shifted one
            // day forward, so a Sunday takes the number of the following Monday's week.
            val weekNumber = time.plusDays(if (firstDayOfWeek == Calendar.SUNDAY) 1 else 0).weekOfWeekyear
            val week = cleanWeek.copy()
            week?.setWeekNumber(weekNumber)
            week?.setHour(currHour)
            week?.setDate(date)
            week?.setDay(currDay)

            val monthHalfFormattedName = monthHalfNameFormat!!.format(date)
            week?.setMonthLabel(monthHalfFormattedName)

            // buildWeek aligns back to the first weekday, so the week's days can start before
            // time.
            week!!.setDays(buildWeek(time, firstDayOfWeek, week))

            weeks.add(week)

            time = time.plusWeeks(1)

            currDay = time.monthOfYear
            currHour = time.year
        }
    }

    /**
     * Converts the Calendar constant with toIsoDayOfWeek, falling back to Monday if the conversion
     * throws. It then steps back at most six days to that weekday and copies the day template for
     * seven consecutive dates. It also appends the copies to days, and throws on !! if initialize
     * has not set dayTemplate.
     */
    private fun buildWeek(startCal: DateTime, firstDayOfWeek: Int, weekRef: WeekReference): List<DateChangeListener> {

        weekCounter = DateTime(startCal.millis)
        val outWeek = ArrayList<DateChangeListener>()

        val j:Int = try{
            toIsoDayOfWeek(firstDayOfWeek)
        }catch(e:Exception){
            DateTimeConstants.MONDAY
        }

        while (weekCounter.dayOfWeek != j) {
            weekCounter = weekCounter.minusDays(1)
        }

        for (i in 0..6) {
            val day = dayTemplate!!.copy()
            day?.setWeek(weekRef)
            day?.setDayOfWeek(weekCounter.dayOfWeek)
            day?.setDateTime(weekCounter)

            outWeek.add(day!!)

            weekCounter = weekCounter.plusDays(1)
        }
        days.addAll(outWeek)

        return outWeek
    }

    /**
     * Takes the screen height, subtracts the weekday label height with its padding, one square row
     * and two action-bar heights, and divides by the pixel size read from resource id 2131166072.
     * The integer division drops the remainder, and a divisor of 0 throws ArithmeticException.
     */
    fun getRowHeight(): Int {

        val WEEK_DAY_LABEL_HEIGHT = context.resources.getDimensionPixelSize(R.dimen.theme_dp_24)
        val WEEK_DAY_LABEL_PADDING_V =
            2 * context.resources.getDimensionPixelSize(R.dimen.theme_dp_8)
        val SQUARE_ROW_HEIGHT = context.resources.getDimensionPixelSize(R.dimen.theme_dp_42)
        val NUM_OF_ROWS = context.resources.getDimensionPixelSize(2131166072)

        val nonMonthHeaderHeight = WEEK_DAY_LABEL_HEIGHT + WEEK_DAY_LABEL_PADDING_V
        val heightPerDay =
            (Resources.getSystem().displayMetrics.heightPixels - nonMonthHeaderHeight - SQUARE_ROW_HEIGHT - 2 * actionBarSize) / NUM_OF_ROWS


        return heightPerDay
    }

    /**
     * Any exception, such as an item that is not an Event24Me, ends the loop silently and leaves
     * events partly filled without placeholders. Items are added in week, day and multimap order.
     */
    fun loadEvents(eventList: Multimap<String, AgendaItem>,noEvent:AgendaItem){
        events?.clear()
        // Compared with each day's getDayKey() to find today when today has no items.
        val todayKey = DateUtils2.setAgendaStartTime(System.currentTimeMillis())
        try{
            for (week in weeks){
                val days = week.getDays()
                val size = days.size
                for (i in 0 until size){
                    val day = days[i]
                    val key = day.getDayKey()
                    // Cleared on every day so that dots from an earlier load do not survive.
                    day.getDots().clear()
                    if (eventList.containsKey(key)) {
                        day.getDots().clear()
                        for (g24MEvent in eventList.get(key)) {
                            g24MEvent.setDay(day)
                            g24MEvent.setWeek(week)
                            events?.add(g24MEvent)

                            //Dots
                            if (!(g24MEvent as Event24Me).isDotHidden()) {
                                // A failure to build a dot skips only that dot; the item is still
                                // added and the day is still flagged.
                                try {
                                    day.getDots().add(DotModel(g24MEvent.getDotType()))
                                } catch (e: Exception) {
                                }
                            }
                            day.setHasEvents(true)
                        }
                    }else if(day.getDayKey() == todayKey){
                        // When today has no items, a copy of noEvent with the "today" title and an
                        // empty description is added to today's slot.
                        val todayEvent = noEvent.copy()
                        todayEvent.setStartTime(endOfDay.millis)
                        todayEvent.setDay(day)
                        todayEvent.setWeek(week)
                        todayEvent.setDescription("")
                        todayEvent.setTitle(context.getString(R.string.agenda_today_events))
                        todayEvent.setPlaceholder(false)
                        events?.add(todayEvent)
                    }
                }
            }
            addPlaceholderEvents()
        }catch (e: Exception){

        }
    }

    /**
     * When events is non-empty, appends three copies of the last item with id -1, a blank title
     * and the placeholder flag set, all tied to that item's day and week. For example, 5 items
     * become 8.
     */
    private fun addPlaceholderEvents() {
        events?.let{ aList ->
            if (aList.size > 0) {
                val lastDay = aList[aList.size - 1]
                events?.let {
                    if (it.size > 0) {
                        for (i in 1..3) {
                            val placeholder = lastDay.copy()
                            placeholder.setId(-1)
                            placeholder.setPlaceholder(true)
                            placeholder.setTitle(" ")
                            placeholder.setDay(lastDay.getDay())
                            placeholder.setWeek(lastDay.getWeek())
                            events?.add(placeholder)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = CalendarManager::class.java.simpleName
        const val MAX_DOTS = 8

        @SuppressLint("StaticFieldLeak")
        var instance: CalendarManager? = null
            private set

        /**
         * Creates the instance only on the first call with a non-null context; later contexts are
         * ignored. Called with null before any instance exists, the !! throws
         * NullPointerException. create and getInstance delegate here, so they return the same
         * object.
         */
        fun getOrCreate(context: Context?): CalendarManager {
            if (instance == null && context != null) {
                instance =
                    CalendarManager(
                        context
                    )
            }
            return instance!!
        }

        fun create(context: Context): CalendarManager = getOrCreate(context)

        /** The name most callers use for [getOrCreate]. */
        fun getInstance(context: Context?): CalendarManager = getOrCreate(context)
    }
}
