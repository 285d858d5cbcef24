/*
 * Shows a scrolling list of days under a collapsible calendar and keeps the two in step.
 * onCreateView builds the views once through setupViews and initRecycler, and
 * scheduleCalendarSetup wires up the calendar later. The calendar's selection then follows the
 * item at the top of the list through updateCalendarSelection. A day picked in the calendar goes
 * through scrollRecyclerToDate, which asks the adapter for that date's position and hands it to
 * smoothScrollIfPossibleTo to either animate or jump. Delayed work is posted to the main looper
 * and checks the destroyed flag set in onDetach, so callbacks that arrive after detach do nothing.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarInterface
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView
import a24me.veltaza.customComponents.recyclerViewComponents.SmoothScroller
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.WeekListAdapter
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.mvvm.viewmodel.MainScreenViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.SpInteractor
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.executeAfterAnimations
import a24me.veltaza.utils.fadeInTaggedItems

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.CalendarBinding2
import app.sydabex.TodayPositionFinder

import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener

import a24me.veltaza.events.RxBus as AppEventBus
import a24me.veltaza.events.HideWeekEvent
import a24me.veltaza.events.ShowWeekEvent

import app.ui.callbacks.ConfigProvider
import app.ui.callbacks.MainScreenInterface

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

@AndroidEntryPoint
class WeekListFragment : Hilt_WeekListFragment(), AgendaCalendarInterface {
    internal val eventViewModel: EventViewModel by activityViewModels()
    internal val mainScreenViewModel: MainScreenViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    val TAG = WeekListFragment::class.java.simpleName
    val logTag get() = TAG

    private var _binding: CalendarBinding2? = null
    /**
     * Throws if read before onCreateView has bound the layout.
     */
    val binding: CalendarBinding2 get() = _binding!!

    /**
     * When null, the fallback branch of adoptListPosition does no scrolling.
     */
    internal var helper: TodayPositionFinder? = null
    /**
     * Set in onAttach only when the host implements the interface. While null, getMode() yields
     * null, so the weekday helpers take their non-mode-2 branch.
     */
    internal var mainScreenInterface: MainScreenInterface? = null
    internal var wasDrag = false
    internal var lastPositionBeforeDrag = -1
    /**
     * Set once in onDetach and never cleared. Posted runnables check it before touching views.
     */
    private var destroyed = false

    internal var dateInteractionInterface : ConfigProvider? = null

    // the names WeekListFragmentInitRecyclerClosure1x1x1 / WeekListFragmentSetDateRangeTextClosure1x1 use
    internal var isWasDrag: Boolean
        get() = wasDrag
        @JvmName("setIsWasDrag") set(value) { wasDrag = value }
    internal var isInitFinished: Boolean
        get() = initFinished
        @JvmName("setIsInitFinished") set(value) { initFinished = value }
    internal var isScrollFlag = false
    internal var positionOnFling = -1
    internal val dateInteractionListener: ConfigProvider? get() = dateInteractionInterface
    internal fun triggerDateRangeUpdate() = setDateRangeText()
    internal fun triggerCalendarSetup() = scheduleCalendarSetup()
    internal fun triggerCalendarSelectionUpdate() = updateCalendarSelection()

    lateinit var weekListAdapter: WeekListAdapter
    lateinit var spInteractor: SpInteractor
    lateinit var scroller: SmoothScroller

    @SuppressLint("SetTextI18n")
    internal fun setDateRangeText() {
        // The 50 ms delay and the executeAfterAnimations wrapper let pending layout and item
        // animations settle before the range text is computed. Any exception inside is swallowed.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!destroyed && !isDetached) {
                try {
                    dailyEventsList?.let {
                        it.executeAfterAnimations(
                            WeekListFragmentSetDateRangeTextClosure1x1(this)
                        )
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
        }, 50)
    }

    /**
     * Chooses between an animated scroll and an instant jump by comparing the week of the top item
     * with the target's week. Nearby targets animate; distant ones jump to avoid a long smooth
     * scroll.
     */
    internal fun smoothScrollIfPossibleTo(position: Int) {
        dailyEventsList?.run {
            val layoutManager = layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // The top item may not be a DateChangeListener or may have no date. In that case the
            // current week is used as the reference.
            var previousWeekOfYear = (weekListAdapter.getItem(firstVisiblePosition) as? DateChangeListener)?.date?.let {
                DateTime(it.time).weekOfWeekyear
            }
            if (previousWeekOfYear == null) previousWeekOfYear = DateTime().weekOfWeekyear

            // Returns without scrolling if the target item is not a dated entry.
            val events = weekListAdapter.getItem(position) as? DateChangeListener ?: return@run
            val startDt = events.date.time

            val eventDt = DateTime(startDt)
            // The week is reduced modulo (the last week of the target's weekyear minus 1). For a
            // 52-week year the divisor is 51, so week 10 stays 10 and week 52 becomes 1.
            val eventDtWeekOfYear = eventDt.weekOfWeekyear % (eventDt.weekOfWeekyear().withMaximumValue().weekOfWeekyear - 1)

            // Animates when the reduced weeks differ by at most 2, for example from week 9 to week
            // 11. It also animates when the reference is at or past the second-to-last week and
            // the target reduces to 1. Otherwise, such as from week 9 to week 20, it jumps.
            if (abs(eventDtWeekOfYear - previousWeekOfYear) in 0..2 || (previousWeekOfYear >= eventDt.weekOfWeekyear().withMaximumValue().weekOfWeekyear - 1 && eventDtWeekOfYear == 1)) {
                smoothScrollToPosition(position)
            } else {
                AppLogger.log(this@WeekListFragment.TAG, "scroll to position $position")
                if (position >= 0)
                {
                    (this.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(position, 7)
                    executeAfterAnimations {
                        updateCalendarSelection()
                    }
                }
            }
        }
    }

    private fun toggleCalendar() {
        // A 180-degree rotation means the calendar was in its other state. That state decides the
        // new arrow angle, which event is posted and the visibility of line2.
        val turnedBack = rootView?.findViewById<ImageView>(R.id.imageView)?.rotation == 180f
        binding.imageView.animate().rotation((if (turnedBack) 0 else 180).toFloat()).start()

        val visibility = if (turnedBack) GONE else VISIBLE

        if (turnedBack) {
            AppEventBus.getInstance().post(ShowWeekEvent())
        } else {
            AppEventBus.getInstance().post(HideWeekEvent())
        }

        // Syncs the calendar to the list's last visible date from the shared view model before
        // showing or hiding it.
        val date = DateTime(mainScreenViewModel.getLastVisibleDate())
        calendarView?.setDate(date)

        rootView?.findViewById<View>(R.id.line2)?.visibility = visibility
    }

    var calendarView: CalendarView? = null
        private set
    var dailyEventsList: RecyclerView? = null
        private set

    private var rootView: View? = null
    internal var initFinished: Boolean = false
    private var sizeHolder: View? = null

    /**
     * Snaps the list after a scroll based on the weekday of the first visible item. Example: not
     * from a fling, mode other than 2, first item on a Saturday: Saturday is a primary weekday, so
     * the list aligns to the last visible item's position. On a Monday it aligns to the first.
     */
    internal fun adoptListPosition(fromFling: Boolean) {
        dailyEventsList?.run {
            val layoutManager = layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            // Falls back to the current time when the position has no dated item, for example -1
            // on an empty list.
            val first = (weekListAdapter.getItem(firstPosition) as? DateChangeListener?)?.date?.time ?: System.currentTimeMillis()

            val lastPosition = layoutManager.findLastVisibleItemPosition()
            val last = (weekListAdapter.getItem(lastPosition) as? DateChangeListener?)?.date?.time ?: System.currentTimeMillis()

            val firstDt = DateTime(first)
            AppLogger.log(this@WeekListFragment.TAG, "first " + firstDt.toDate())

            val weekdays = getPrimaryWeekdays(fromFling)
            val secondaryWeekdays = getSecondaryWeekdays(fromFling)
            AppLogger.log(this@WeekListFragment.TAG, "last weekday " + weekdays)

            if (weekdays.contains(firstDt.dayOfWeek)) {
                weekListAdapter.observePositionFor(
                    last
                ).subscribe(
                    { pos ->
                        smoothScrollIfPossibleTo(pos)
                    },
                    { error ->  AppLogger.logError(error, this@WeekListFragment.TAG) }
                )
            } else if (secondaryWeekdays.contains(firstDt.dayOfWeek)) {
                weekListAdapter.observePositionFor(
                    first
                ).subscribe(
                    { pos ->
                        smoothScrollIfPossibleTo(pos)
                    },
                    { error ->  AppLogger.logError(error, this@WeekListFragment.TAG) }
                )
            } else {
                // A first weekday in neither set falls back to today's position, as found by
                // helper.
                helper?.let {
                    smoothScrollIfPossibleTo(it.findTodayPosition(layoutManager))
                }
            }
        }
    }

    /**
     * A fling uses one anchor day, while a plain drag accepts two. The pair depends on whether
     * getMode() returns 2.
     */
    private fun getPrimaryWeekdays(fromFling: Boolean) = if (fromFling) {
        if (mainScreenInterface?.getMode() == 2) {
            intArrayOf(DateTimeConstants.MONDAY)
        } else {
            intArrayOf(DateTimeConstants.SUNDAY)
        }
    } else {
        if (mainScreenInterface?.getMode() == 2) {
            intArrayOf(DateTimeConstants.MONDAY, DateTimeConstants.SUNDAY)
        } else {
            intArrayOf(DateTimeConstants.SUNDAY, DateTimeConstants.SATURDAY)
        }
    }

    private fun getSecondaryWeekdays(fromFling: Boolean) = if (fromFling) {
        if (mainScreenInterface?.getMode() == 2) {
            intArrayOf(DateTimeConstants.TUESDAY)
        } else {
            intArrayOf(DateTimeConstants.MONDAY)
        }
    } else {
        if (mainScreenInterface?.getMode() == 2) {
            intArrayOf(DateTimeConstants.WEDNESDAY, DateTimeConstants.TUESDAY)
        } else {
            intArrayOf(DateTimeConstants.MONDAY, DateTimeConstants.TUESDAY)
        }
    }

    internal fun scheduleCalendarSetup() {
        try {
            // The 500 ms delay defers calendar setup until after the first layout. The destroyed
            // check stops it from running on a detached fragment.
            Handler(Looper.getMainLooper()).postDelayed({
                AppLogger.log(TAG, "destroyed: $destroyed")
                if (!destroyed) {
                    // Restores visibility in case the calendar was faded out. The selection update
                    // must come after setup so the calendar has data to select from.
                    calendarView?.alpha = 1f
                    calendarView?.setup(
                        CalendarManager.getOrCreate(activity?.applicationContext), this@WeekListFragment,
                        settingsViewModel.isWeekNumbersEnabled()
                    )

                    updateCalendarSelection()
                }
            }, 500)
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Tablets, as detected by the hinge sensor check, get 4 columns in landscape and 5 otherwise;
     * everything else gets 3.
     */
    private fun getColumnCount(isTablet: Boolean) = if (isTablet) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 5
    } else {
        3
    }

    @SuppressLint("CheckResult")
    private fun initRecycler() {
        dailyEventsList = rootView?.findViewById(R.id.list)
        weekListAdapter = WeekListAdapter(
            dailyEventsList, getColumnCount(ViewUtils.hasHingeSensor(requireContext()))
        )

        sizeHolder = rootView?.findViewById(R.id.size_holder)

        scroller = SmoothScroller(requireContext())

        // Removing the item animator makes item changes apply without animation, so
        // executeAfterAnimations callbacks run without waiting on item change animations.
        dailyEventsList?.itemAnimator = null

        // The content starts invisible. The global-layout closure registered below receives the
        // size holder and the list once layout passes occur.
        binding.contentLayout.alpha = 0f

        dailyEventsList?.let { list ->
            sizeHolder!!.let { holder ->
                holder.viewTreeObserver?.addOnGlobalLayoutListener(
                    WeekListFragmentInitRecyclerClosure1x1x1(
                        holder,
                        this,
                        list,
                    )
                )
            }
        }
    }

    private fun setupViews() {
        // Runs first so the adapter exists before the calendar listener can call
        // scrollRecyclerToDate.
        initRecycler()

        calendarView = rootView?.findViewById(R.id.calendarView)
        calendarView?.setIgnoreEmpty(true)
        calendarView?.run {
            setDaySelectedListener(object : CalendarView.DaySelectedListener {
                override fun onDaySelected(date: DateTime) {
                    scrollRecyclerToDate(date)
                }
            })
        }
        // The divider and the custom row both toggle the calendar.
        rootView?.findViewById<View>(R.id.line2)?.setOnClickListener { toggleCalendar() }
        rootView?.findViewById<LinearLayout>(R.id.custom_row)?.run {
            setOnClickListener { toggleCalendar() }
        }
    }

    internal fun updateCalendarSelection() {
        // Picks the first completely visible item, or position 0 when there is no layout manager.
        // The cast requires that item to be a DateChangeListener or null.
        calendarView?.setSelectedItem(
            weekListAdapter.getItem(
                (dailyEventsList?.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                    ?: 0
            ) as DateChangeListener?
        )
    }

    @SuppressLint("CheckResult")
    fun scrollRecyclerToDate(provideCurrentGoDate: DateTime) {
        weekListAdapter.observePositionFor(
            provideCurrentGoDate.millis
        ).subscribe(
            { pos ->
                if (pos >= 0) {
                    smoothScrollIfPossibleTo(pos)
                }
            },
            { error ->  AppLogger.logError(error, TAG) }
        )

        dailyEventsList?.executeAfterAnimations {
            setDateRangeText()
        }
    }

    fun refreshScrollAlpha() {
        dailyEventsList?.let {
            it.fadeInTaggedItems(
                mainScreenInterface?.getScaleFactor() ?: 1f
            ) { }
        }
    }

    /**
     * Checks seven consecutive positions starting at the first visible one and stops at the first
     * item reporting events.
     */
    fun hasEventsInNextDays(): Boolean {
        dailyEventsList?.run {
            val child = layoutManager as LinearLayoutManager
            val start = child.findFirstVisibleItemPosition()
            for (i in start..start + 6) {
                if ((weekListAdapter.getItem(i) as DateChangeListener?)?.hasEvents() == true) {
                    return true
                }
            }
        }

        return false
    }

    fun getFirstVisibleDate(): DateTime {
        // Starts at the current instant. If today is among the completely visible items, that
        // instant is returned unchanged rather than the item's date.
        var date = DateTime()
        dailyEventsList?.run {
            val child = layoutManager as LinearLayoutManager
            val start = child.findFirstCompletelyVisibleItemPosition()
            val end = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            for (i in start..end) {
                val item = weekListAdapter.getItem(i) as DateChangeListener?
                if (item != null && DateUtils2.isSameDay(
                        date.millis,
                        item.date.time
                    )
                ) {
                    return date
                }
            }

            // Otherwise returns the date of the first completely visible item, or now when it has
            // none. Returns now as well when the list is not created yet.
            date = DateTime((weekListAdapter.getItem(start) as DateChangeListener?)?.date?.time
                ?: System.currentTimeMillis())
        }

        return date
    }

    /** [scrollRecyclerToDate] under the name the calendar screen uses. */
    fun scrollToDate(date: DateTime) = scrollRecyclerToDate(date)

    /** The day at the top of the list. */
    fun getSelectedDate(): DateTime = getFirstVisibleDate()

    /** Today is among the days on screen. */
    fun isAtToday(): Boolean {
        // Unlike getFirstVisibleDate, this check also counts partially visible items. It returns
        // false before the list exists.
        val manager = dailyEventsList?.layoutManager as LinearLayoutManager? ?: return false
        val today = System.currentTimeMillis()
        for (i in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
            val item = weekListAdapter.getItem(i) as DateChangeListener?
            if (item != null && DateUtils2.isSameDay(today, item.date.time)) return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both interfaces come from the host context only if it implements them; otherwise they
        // stay null.
        if (context is MainScreenInterface) {
            mainScreenInterface = context
        }
        if (context is ConfigProvider) {
            dateInteractionInterface = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // rootView survives view recreation, so views and listeners are set up only once. On later
        // calls the cached view is detached from its old parent before being returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.calendar, container, false)
            _binding = CalendarBinding2.bind(rootView!!)

            setupViews()

        } else {
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        }

        return binding.root
    }

    override fun onDetach() {
        // Set before super so posted callbacks that arrive after detach see the flag.
        destroyed = true
        super.onDetach()
    }

    override fun setCalendarOpened(opened: Boolean) {}

    companion object {
        const val TAG = "WeekListFragment"

        @JvmStatic
        fun newInstance() = WeekListFragment()
    }
}
