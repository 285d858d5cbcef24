/*
 * Renders one RecyclerView row per MonthViewWeek, and each row's holder passes the week's start
 * and its events to its own MonthViewGridBuilder. Events arrive through updateEvents as a multimap
 * keyed by week key, which replaces the stored map and rebinds every row. Each grid builder
 * receives the adapter's eventManager and the shared pendingComposite, so the adapter's init must
 * set eventManager before any holder exists. Dropping a dragged event on a day cell moves it to
 * that day through mainScreenInterface.updateEvent. The lookup methods scan rows in order to map a
 * date to a position.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.customComponents.MonthViewGridBuilder
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import app.veltaza.managers.CalendarEventManager
import app.veltaza.managers.WeatherManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.MonthViewWeek
import a24me.veltaza.mvvm.view.fragments.MonthViewInterface
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.performHapticFeedback

import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap

import dagger.hilt.android.EntryPointAccessors

import app.databinding.GridLayoutBinding

import app.veltaza.managers.BadgeManager.EventManagerProvider

import app.ui.callbacks.MainScreenInterface

import io.reactivex.disposables.CompositeDisposable

import org.joda.time.DateTime

class MonthViewWeeksAdapter(internal val firstDayOfWeek: Int, internal val mainScreenInterface: MainScreenInterface, val itemHeight: Int, private val context: Context, internal val userId: String, internal val weatherManager: WeatherManager, internal val groupId: String?, internal val monthViewInterface: MonthViewInterface?) : BaseRecyclerViewAdapter<MonthViewWeek>() {

    internal val TAG = javaClass.simpleName
    /**
     * Scratch value, reassigned on every bind to the row's start date.
     */
    private var labelCal = DateTime.now()
    /**
     * Shared by every holder's grid builder rather than created per row.
     */
    internal val pendingComposite = CompositeDisposable()
    /**
     * Keyed by DataConverterUtils.weekKey; ArrayListMultimap keeps duplicate events and insertion
     * order under each key.
     */
    private val eventsByWeeks: Multimap<String, Event24Me> = ArrayListMultimap.create<String, Event24Me>()
    var eventManager: CalendarEventManager
        private set

    inner class MonthViewDayHolder(val containerView: GridLayoutBinding) : RecyclerView.ViewHolder(containerView.root) {
        private var monthViewGridBuilder: MonthViewGridBuilder

        /**
         * One listener per holder, handed to the grid builder so its day cells route drag events
         * to onDragEvent.
         */
        private val listener = View.OnDragListener { view: View, event: DragEvent -> onDragEvent(view, event) }

        fun bindEvents(weekStartDay: DateTime, eventsByCal: List<Event24Me>) {
            monthViewGridBuilder.buildWeekGrid(weekStartDay, eventsByCal)
        }

        /**
         * Returning true for every action, including ACTION_DRAG_STARTED, keeps the view
         * registered for later drag events of the same drag.
         */
        private fun onDragEvent(view: View, event: DragEvent): Boolean = when (event.action) {
            DragEvent.ACTION_DROP -> {
                Log.d(TAG, "MonthViewDayHolder: droppedAtDay " + view.tag)
                try {
                    // The day's millis follow the colon in the view tag
                    val dropDay = java.lang.Long.parseLong(view.tag.toString().split(":")[1])
                    // A local state that is not an Event24Me fails this cast and is also only
                    // logged.
                    val event = event.localState as Event24Me
                    // A drop on the event's own day leaves the event unchanged.
                    if (!DateUtils2.isSameDay(dropDay, event.startMillis)) {
                        val originalStartMillis = event.startMillis
                        // The span comes from the multi-day bounds, so a multi-day event keeps its
                        // full length after the move.
                        val duration = event.multiDayEndMillis - event.multiDayStartMillis
                        // A timed event keeps its time of day: one starting at 14:30 dropped on
                        // another day starts at 14:30 on that day, while an all-day event takes
                        // dropDay exactly.
                        event.startMillis = if (event.isAllDay()) dropDay else DateTime(dropDay).withMillisOfDay(DateTime(originalStartMillis).millisOfDay).millis
                        event.setEndTime(event.startMillis + duration)
                        // Sends the start from before the move together with
                        // FORCE_RECURRENT.SINGLE.
                        mainScreenInterface.updateEvent(event, event.recurrenceString, originalStartMillis, EventViewModel.FORCE_RECURRENT.SINGLE)
                    }
                } catch (ex: Exception) {
                    // Errors are only logged and the drop still reports true.
                    Log.e(TAG, Log.getStackTraceString(ex))
                }
                true
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                performHapticFeedback(view)
                true
            }
            else -> true
        }

        init {
            monthViewGridBuilder = MonthViewGridBuilder(containerView.eventsGrid, firstDayOfWeek, itemHeight, containerView.root.resources.getDimensionPixelSize(2131166079), mainScreenInterface, false, userId, weatherManager, groupId, eventManager, pendingComposite, monthViewInterface, listener)
        }
    }

    /**
     * Returns a copy because the bind step appends to the list, and the multimap's get returns a
     * live view.
     */
    private fun getEventsForWeek(date: DateTime): ArrayList<Event24Me> {
        return ArrayList(eventsByWeeks.get(DataConverterUtils.weekKey(date, mainScreenInterface.firstDayOfWeek)))
    }

    /**
     * Returns the first row dated in today's year and month, or 0 when none matches or the list is
     * empty.
     */
    fun findCurrentWeekPosition(): Int {
        val numItems = itemCount
        for (i in 0 until numItems) {
            val week = getItem(i)
            val eventCal = CalendarManager.getOrCreate(context).today.withMillis(week!!.date)
            if (eventCal.year == CalendarManager.getOrCreate(context).today.year && eventCal.monthOfYear == CalendarManager.getOrCreate(context).today.monthOfYear) {
                return i
            }
        }
        return 0
    }

    /**
     * Finds the row holding the first day of scrollToDate's month by walking the seven days of
     * each row; e.g. for 17 March, a row starting 26 February matches on its fourth day. Returns
     * -1 as the row when nothing matches, paired with itemHeight if the last row checked crosses a
     * month boundary, else 0.
     */
    fun findScrollPosition(scrollToDate: DateTime): Pair<Int, Int> {
        var eventCal = DateTime.now()
        val tempScrollCal = DateTime(scrollToDate.millis).withDayOfMonth(1)
        var scrollRow = -1
        var roundDown = 0
        val numItems = itemCount
        for (i in 0 until numItems) {
            val week = getItem(i)
            eventCal = eventCal.withMillis(week!!.date)
            roundDown = if (CalendarUtils.crossesMonthBoundary(eventCal.millis)) {
                itemHeight
            } else {
                0
            }
            for (j in 0..6) {
                if (eventCal.dayOfMonth == tempScrollCal.dayOfMonth && eventCal.monthOfYear == tempScrollCal.monthOfYear) {
                    scrollRow = i
                    break
                }
                eventCal = eventCal.plusDays(1)
            }
            if (scrollRow != -1) {
                break
            }
        }
        return Pair(scrollRow, roundDown)
    }

    /**
     * A result of 0 means either a match in row 0 or no match at all.
     */
    fun findPositionForDate(scrollToDate: DateTime): Int {
        val eventCal = DateTime()
        val numItems = itemCount
        for (i in 0 until numItems) {
            val week = getItem(i)!!
            if (eventCal.withMillis(week.date).year == scrollToDate.year && eventCal.withMillis(week.date).monthOfYear == scrollToDate.monthOfYear) {
                return i
            }
        }
        return 0
    }

    fun updateEvents(events: Multimap<String, Event24Me>) {
        // Clears the old map first, so weeks missing from the new map show no events.
        eventsByWeeks.clear()
        eventsByWeeks.putAll(events)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GridLayoutBinding.inflate(inflater, parent, false)
        return MonthViewDayHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MonthViewDayHolder) {
            val week = getItem(position)!!
            labelCal = DateTime(week.date)
            val eventsForBinding = getEventsForWeek(labelCal)
            // A row can span two week keys when its start day differs from
            // mainScreenInterface.firstDayOfWeek; e.g. a Sunday-start row under Monday-first keys
            // holds Sunday in one key and the next Saturday in another, so both weeks' events are
            // merged.
            val nextWeek = labelCal.plusDays(6)
            if (DataConverterUtils.weekKey(nextWeek, mainScreenInterface.firstDayOfWeek) != DataConverterUtils.weekKey(labelCal, mainScreenInterface.firstDayOfWeek)) eventsForBinding.addAll(getEventsForWeek(nextWeek)) // a Monday-first row is one week
            holder.bindEvents(labelCal, eventsForBinding)
        }
    }

    init {
        // Construction fails at once if no application context is available.
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        // Resolved through the Hilt entry point here so it is already set when holders are
        // created.
        eventManager = EntryPointAccessors.fromApplication(applicationContext, EventManagerProvider::class.java).eventManager()
    }
}
