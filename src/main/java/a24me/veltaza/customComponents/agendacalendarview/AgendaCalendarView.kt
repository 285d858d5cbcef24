/*
 * Joins a calendar strip and an agenda list, both found by id after inflation, into one view and
 * keeps them in step. setupCalendar loads weeks, days and events into the CalendarManager got from
 * the context, then sets up the calendar and the agenda adapter from that shared manager. When the
 * agenda's first visible item changes, the view updates lastHeader, tells the header listener,
 * selects the event in the calendar and reports the day to the controller. An RxBus subscription
 * forwards day clicks and shows the calendar. The subscription lives from inflation or attach
 * until detach. onFinishInflate must run before setup or selection calls, since those use the
 * child views through !!.
 */
package a24me.veltaza.customComponents.agendacalendarview

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.agenda.AgendaView
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.customComponents.agendacalendarview.models.WeekReference
import a24me.veltaza.events.CalendarShownEvent
import a24me.veltaza.events.DayClickedEvent
import a24me.veltaza.events.RxBus
import org.joda.time.DateTime
import app.databinding.AgendaCalendarViewBinding
import app.ui.callbacks.MainScreenInterface
import java.util.concurrent.CopyOnWriteArrayList

class AgendaCalendarView @SuppressLint("CustomViewStyleable")
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), AgendaCalendarInterface {
    private var primaryColor: Int = 0
    private var accentColor: Int = 0
    private var secondaryColor: Int = 0
    private var weekdayColor: Int = 0
    private var dividerColor: Int = 0
    private var titleColor: Int = 0
    private var subtitleColor: Int = 0

    private var calendarView: CalendarView? = null

    private var lastHeaderListener: LastHeaderListener? = null

    interface LastHeaderListener {
        fun onLastHeaderChanged(lastHeader: DateTime)
    }

    /**
     * Starts at the current time and changes only when the agenda's first visible item changes.
     */
    var lastHeader: DateTime = DateTime.now()
        internal set

    /**
     * Inflated with attachToRoot true while the view is constructed, before the init block, so the
     * child views exist when onFinishInflate looks them up by id.
     */
    var binding: AgendaCalendarViewBinding = AgendaCalendarViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    internal var mainScreenInterface: MainScreenInterface? = null

    private var agendaView: AgendaView? = null

    var mCalendarPickerController: CalendarEventListener? = null

    private var busDisposable: Disposable? = null

    init {
        // Each color is read by index from the ColorOptionsView attributes and falls back to a
        // color from resources when the attribute is absent; the TypedArray is recycled once all
        // seven are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorOptionsView, 0, 0)
        primaryColor = array.getColor(0, resources.getColor(2131100956))
        accentColor = array.getColor(5, resources.getColor(2131100957))
        secondaryColor = array.getColor(2, resources.getColor(2131100956))
        weekdayColor = array.getColor(4, resources.getColor(2131100967))
        dividerColor = array.getColor(3, resources.getColor(2131099837))
        titleColor = array.getColor(6, resources.getColor(2131100955))
        subtitleColor = array.getColor(7, resources.getColor(2131100954))
        array.recycle()
    }

    fun refresh() {
        agendaView?.updateScale()
    }

    fun getmAgendaView(): AgendaView? {
        return agendaView
    }

    fun getmCalendarView(): CalendarView? {
        return calendarView
    }

    fun scrollTo(scrollTo: DateTime): Boolean {
        // Only returns the agenda's visibility check for the date; it throws if the agenda was not
        // found yet.
        return agendaView!!.isDateVisible(scrollTo)
    }

    fun selectDate(date: DateTime, exactTime: Boolean) {
        agendaView!!.scrollToDate(date, exactTime)
        calendarView!!.setSelectedDate(date)
        // When the manager has no day for this date, only the selected date is set on the
        // calendar.
        val day = CalendarManager.getOrCreate(context).getDayFor(date)
        if (day != null) {
            calendarView!!.setSelectedDay(day)
        }
    }

    fun setupCalendar(lWeeks: List<WeekReference>, lDays: List<DateChangeListener>, lEvents: CopyOnWriteArrayList<AgendaItem>,
                      calendarPickerController: CalendarEventListener?, firstDayOfWeek: Int,
                      currentMode: CalendarActivity.CALENDAR_MODE, weeknumbersEnabled: Boolean) {
        this.mCalendarPickerController = calendarPickerController
        agendaView!!.calendarPickerController = this.mCalendarPickerController
        // mainScreenInterface must be set before this call, or the !! throws.
        this.agendaView!!.mainScreenInterface = this.mainScreenInterface!!
        this.agendaView!!.mode = currentMode

        // The week and day lists are copied into new mutable lists, while the event list is handed
        // over as the same object.
        CalendarManager.getOrCreate(context).setData(lWeeks.toMutableList(), lDays.toMutableList(), lEvents)

        // The calendar is set up after the data is loaded, so it reads the weeks and days stored
        // just above.
        calendarView!!.setup(CalendarManager.getOrCreate(context), this, weeknumbersEnabled)

        agendaView!!.initAdapter()

    }

    /** [setupCalendar] under the name the calendar screen uses. */
    fun setupAgenda(lWeeks: List<WeekReference>, lDays: List<DateChangeListener>, lEvents: CopyOnWriteArrayList<AgendaItem>,
                    calendarPickerController: CalendarEventListener?, firstDayOfWeek: Int,
                    currentMode: CalendarActivity.CALENDAR_MODE, weeknumbersEnabled: Boolean) =
        setupCalendar(lWeeks, lDays, lEvents, calendarPickerController, firstDayOfWeek, currentMode, weeknumbersEnabled)

    /** Scrolls the agenda list to [date] ([exactTime]: to the event starting then, else to the day). */
    fun scrollToDate(date: DateTime, exactTime: Boolean) {
        agendaView?.scrollToDate(date, exactTime)
    }

    /** The agenda shows [date] on screen now. */
    fun containsDate(date: DateTime): Boolean = agendaView?.isDateVisible(date) ?: false

    fun setLastHeaderListener(lastHeaderListener: LastHeaderListener) {
        this.lastHeaderListener = lastHeaderListener
    }

    fun setMainScreenInterface(mainScreenInterface: MainScreenInterface?) {
        this.mainScreenInterface = mainScreenInterface
    }

    @SuppressLint("CheckResult")
    override fun onFinishInflate() {
        super.onFinishInflate()

        calendarView = findViewById<View>(R.id.calendarView) as CalendarView
        // Stays hidden until a CalendarShownEvent arrives from the bus.
        calendarView!!.setVisibility(View.INVISIBLE)

        agendaView = findViewById<View>(R.id.agendaView) as AgendaView
        agendaView!!.setAgendaCalendarInterface(this)
        this.agendaView!!.firstItemChangeListener = object : AgendaView.FirstItemChangeListener {
            override fun onFirstItemChanged(calendarEvent: AgendaItem?) {
                if (calendarEvent != null) {
                    // withMillis keeps lastHeader's chronology and only moves the instant to the
                    // day's date; with no day or date it becomes 0 millis, the epoch.
                    this@AgendaCalendarView.lastHeader = this@AgendaCalendarView.lastHeader.withMillis(calendarEvent.getDay()?.date?.time ?: 0)
                    this@AgendaCalendarView.lastHeaderListener?.onLastHeaderChanged(this@AgendaCalendarView.lastHeader)
                    calendarView!!.setSelectedEvent(calendarEvent)
                    // Needs a controller from setupCalendar before the agenda reports its first
                    // item, or the !! throws.
                    mCalendarPickerController!!.onDaySelected(calendarEvent.getDay()?.date?.time ?: 0, agendaView!!.isDateChecked)
                }
            }
        }
        subscribeToBus()
    }

    private fun subscribeToBus() {
        busDisposable = RxBus.instance.events
                .subscribe(Consumer<Any> { event ->
                    if (event is DayClickedEvent) {
                        // A day click updates the controller, then asks the main screen to scroll
                        // to that date's millis.
                        mCalendarPickerController!!.onDayClicked(event.day)
                        mainScreenInterface?.scrollToMillis(event.date.millis)
                    } else if (event is CalendarShownEvent) {
                        calendarView!!.visibility = View.VISIBLE
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // Errors from the bus stream are logged under TAG and not rethrown.
                        Log.e(TAG, "error while select day " + Log.getStackTraceString(throwable))
                    }
                })


    }

    override fun setCalendarOpened(open: Boolean) {
        this.agendaView!!.setCalendarOpened(open)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check is true when there is no subscription or it was disposed. So the first attach
        // after onFinishInflate does not subscribe twice, and a reattach after detach subscribes
        // again.
        if (busDisposable?.isDisposed != false) {
            subscribeToBus()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing on detach stops bus events from reaching a view that is no longer on screen.
        busDisposable?.dispose()
        super.onDetachedFromWindow()
    }


    companion object {
        private val TAG = AgendaCalendarView::class.java.simpleName
    }
}
