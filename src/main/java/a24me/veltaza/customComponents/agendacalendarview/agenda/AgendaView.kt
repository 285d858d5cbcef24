/*
 * Hosts the agenda list: it inflates a layout holding a RecyclerView, attaches an
 * AgendaEventAdapter, and scrolls the list to dates that arrive over the RxBus or through public
 * calls. Bus events reach handleEvent through one CompositeDisposable, which is filled in
 * onFinishInflate, refilled on attach when empty and cleared on detach. Date scrolls go from
 * scrollToDate through an adapter position lookup, wait for running animations, then reach
 * scrollToItemByDate, which jumps over long distances and animates short ones. A scroll listener
 * reports the first fully visible item to FirstItemChangeListener and tracks user drags, and a
 * drag moves pendingScrollDate along with the list. initAdapter must run once
 * calendarPickerController and mainScreenInterface are set, because scrollToDate does nothing
 * while agendaEventAdapter is null.
 */
package a24me.veltaza.customComponents.agendacalendarview.agenda

import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import a24me.veltaza.events.DateSelectedEvent
import a24me.veltaza.events.DisableAgendaEvent
import a24me.veltaza.events.EnableAgendaEvent
import a24me.veltaza.events.RxBus as EventBus
import a24me.veltaza.events.EventSelectedEvent
import a24me.veltaza.events.HideWeekEvent
import a24me.veltaza.events.ScrollToDateEvent
import a24me.veltaza.events.ShowAgendaEvent
import a24me.veltaza.events.ShowWeekEvent
import app.sydabex.VerticalSpaceDecoration

import a24me.veltaza.R
import a24me.veltaza.customComponents.PendingFrame
import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarInterface
import a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.recyclerViewComponents.SmoothScroller
import app.veltaza.managers.WeatherManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AgendaEventAdapter
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.animateScaleBounce
import a24me.veltaza.utils.executeAfterAnimations
import a24me.veltaza.utils.fadeInTaggedItems
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.scaleFactor
import app.ui.callbacks.currentPage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.DateTime

import java.util.concurrent.TimeUnit
import kotlin.math.abs

class AgendaView(context: Context, attrs: AttributeSet) : FrameLayout(
    context, attrs
) {
    var agendaEventAdapter: AgendaEventAdapter? = null
    /**
     * Assigned in init, so it is ready before onFinishInflate and the attach callbacks use it.
     */
    private lateinit var disposables: io.reactivex.disposables.CompositeDisposable
    private val tag = AgendaView::class.java.simpleName

    private var recyclerView: RecyclerView? = null

    private var autoScrollEnabled = true

    /**
     * Date the list should reach. It starts at creation time, is replaced by a requested date that
     * has no adapter row (position -1), and is moved by setPending and by user drags.
     * scrollToSelected uses now when it is null.
     */
    internal var pendingScrollDate: DateTime? = DateTime.now()
    /**
     * One-shot target for ShowAgendaEvent: when set, it wins over today and is cleared after use.
     */
    var pointScrollDate: DateTime? = null
    /**
     * Fallback target for ShowAgendaEvent, used when mainScreenInterface is null. It is written
     * only through the companion setter.
     */
    private var lastTimeMillis = 0L

    /**
     * True while the user drags and during a fling that directly follows a drag. Only then does a
     * scroll move pendingScrollDate.
     */
    private var userScrolling: Boolean = false

    private var agendaCalendarInterface: AgendaCalendarInterface? = null
    internal var mainScreenInterface: MainScreenInterface? = null

    var calendarPickerController: CalendarEventListener? = null

    /**
     * Previous RecyclerView scroll state, kept so a settle after a drag can be told apart from a
     * settle started by code.
     */
    private var scrollState = 0

    /**
     * Raised by scrollToCalendarDate and lowered once the RecyclerView's animations finish.
     */
    private var programmaticScroll = false

    /**
     * While true, each touch-down on this view asks the calendar to close (see
     * dispatchTouchEvent). It changes only through setCalendarOpened.
     */
    private var calendarOpened = false

    internal var firstItemChangeListener: FirstItemChangeListener? = null

    /**
     * Result of the last isDateVisible call, read through isDateChecked.
     */
    private var dateVisible = false;

    var mode = CalendarActivity.CALENDAR_MODE.ALL

    lateinit var weatherManager: WeatherManager

    interface FirstItemChangeListener {
        fun onFirstItemChanged(calendarEvent: AgendaItem?)
    }

    init {
        disposables = io.reactivex.disposables.CompositeDisposable()
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // attachToRoot is true, so the layout's views become children of this FrameLayout, where
        // onFinishInflate looks up the RecyclerView by id.
        inflater.inflate(R.layout.agenda_view, this, true)


    }

    /**
     * Picks the scroll style from the day distance between the target time and the first visible
     * item's time. toDays truncates toward zero, so 13 days 23 hours counts as 13 and animates,
     * while -14 days jumps with scrollToPositionWithOffset(position, 0), which puts the row at the
     * top. The cast needs the SmoothScroller layout manager set in onFinishInflate.
     */
    private fun scrollToItemByDate(
        millis: Long,
        timeInMillis: Long, position: Int,
    ) {
        val diff = TimeUnit.MILLISECONDS.toDays(millis - timeInMillis)
        if (abs(diff) >= 14) {
            (recyclerView!!.layoutManager as SmoothScroller).scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView!!.smoothScrollToPosition(position)
        }
    }

    /**
     * Exact-time scroll that also posts ScrollToDateEvent so other bus listeners follow the same
     * date. handleEvent has no branch for that event, so this view ignores its own post.
     */
    private fun scrollToCalendarDate(cal: DateTime) {
        programmaticScroll = true
        scrollToDate(cal, true)
        EventBus.getInstance().post(ScrollToDateEvent(cal))

        recyclerView?.executeAfterAnimations {
            programmaticScroll = false
        }
    }


    /**
     * Waits for animations so rows are bound, then bounces the PendingFrame tagged with the
     * event's serverId to 1.1 scale. If no bound row carries that tag, nothing happens.
     */
    @SuppressLint("CheckResult")
    fun highlightEvent(event: Event24Me) {
        recyclerView?.executeAfterAnimations {
            val pending = agendaListView!!.findViewWithTag<PendingFrame>(event.serverId)
            if (pending != null) {
                pending.animateScaleBounce(1.1f)
            }
        }
    }

    /**
     * exactTime picks the adapter lookup: findEventPos when true, findPos when false. Any running
     * scroll is stopped first so the new one starts from rest. Nothing happens while
     * agendaEventAdapter is null.
     */
    fun scrollToDate(calendar: DateTime, exactTime: Boolean) {
        //stops scroll before new scrolling animation starts
        recyclerView?.stopScroll()
        recyclerView?.stopNestedScroll()
        recyclerView?.postInvalidateOnAnimation()

        if (agendaEventAdapter != null) {
            val pos: Int = if (exactTime) {
                (recyclerView!!.adapter as AgendaEventAdapter).findEventPos(calendar)
            } else {
                (recyclerView!!.adapter as AgendaEventAdapter).findPos(calendar)
            }
            // With no row for the date, it is kept in pendingScrollDate and no scroll is queued.
            if (pos == -1) {
                pendingScrollDate = calendar
            }
            // The first visible item is read now, before animations finish, so the day distance is
            // measured from where the list stood at the call.
            val pos1 =
                (recyclerView!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val item = (recyclerView!!.adapter as AgendaEventAdapter).getItem(pos1)


            recyclerView!!.executeAfterAnimations {
                if (pos != -1 && item != null) {
                    scrollToItemByDate(calendar.millis, item.getTimeMillis(), pos)
                }
            }
        }
    }

    /**
     * While calendarOpened is true, each ACTION_DOWN closes the calendar through the interface and
     * posts ShowWeekEvent. The touch is still passed on through super, so the list scrolls as
     * usual.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        val action = motionEvent.action
        if (calendarOpened) {
            if (action == MotionEvent.ACTION_DOWN) {
                agendaCalendarInterface?.setCalendarOpened(false)
                EventBus.getInstance().post(ShowWeekEvent())

            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }


    val agendaListView: RecyclerView?
        get() = recyclerView

    val isDateChecked: Boolean
        get() = dateVisible

    @SuppressLint("CheckResult")
    override fun onFinishInflate() {
        super.onFinishInflate()


        recyclerView = this.findViewById(R.id.my_simple_agenda_recycler_view)
        // The list stays invisible until a ShowAgendaEvent sets alpha to 1.
        recyclerView?.alpha = 0f
        recyclerView!!.clipChildren = false
        recyclerView!!.isNestedScrollingEnabled = false
        recyclerView!!.setHasFixedSize(true)
        val verticalSpaceHeight =
            getContext().resources.getDimensionPixelSize(R.dimen.snake_height) //get resource
        // Spacing between rows comes from the snake_height dimension.
        recyclerView!!.addItemDecoration(VerticalSpaceDecoration(verticalSpaceHeight))


        // scrollToItemByDate casts this manager to SmoothScroller and other methods cast it to
        // LinearLayoutManager, so any replacement must satisfy both casts.
        recyclerView!!.layoutManager = SmoothScroller(getContext())

        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each onScrolled call starts a new one-shot lookup on the computation scheduler
                // and delivers the result on the main thread. A null result is only logged.
                io.reactivex.Flowable.fromCallable { getCurrentItemForScroll(this@AgendaView) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ item: AgendaItem? ->
                        if (item == null) {
                            AppLogger.Logger.e(tag, "No first event")
                        } else {
                            firstItemChangeListener?.onFirstItemChanged(item)
                        }
                    }) { throwable: Throwable ->
                        AppLogger.Logger.e(tag, "Error while getting current item" + throwable.message)
                    }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Since && binds tighter than ||: DRAGGING gives true, SETTLING right after
                // DRAGGING (a fling) gives true, SETTLING after IDLE (for example
                // smoothScrollToPosition) gives false, and IDLE gives false.
                userScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                    scrollState == RecyclerView.SCROLL_STATE_DRAGGING &&
                    newState == RecyclerView.SCROLL_STATE_SETTLING
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On each stop, checks again whether today has a visible row and caches the
                    // answer for isDateChecked. The return value is not used here.
                    isDateVisible(CalendarManager.getInstance(context).today)
                }
            }

            // Only user scrolls move pendingScrollDate to the first visible event's time.
            // withMillis keeps the existing DateTime's zone and chronology, and scrolls started by
            // code leave the date alone.
            private fun getCurrentItemForScroll(view: AgendaView): AgendaItem? {

                //1. Get current item based on first visible event
                val item = view.findFirstVisibleEvent()

                //2. Set the new pending date based on event for next scroll event
                if (view.userScrolling && item != null && view.pendingScrollDate != null) {
                    view.pendingScrollDate = view.pendingScrollDate!!.withMillis(item.getTimeMillis())
                }

                return item
            }
        })
        subscribeToBus()
    }

    /**
     * Every bus item goes to handleEvent. An error is logged and, by RxJava rules, ends that
     * subscription.
     */
    private fun subscribeToBus() {
        val observable = EventBus.getInstance().observe()
        val disposable = observable
            .subscribe(
                ::handleEvent,
                {
                    Log.e(tag, "error " + Log.getStackTraceString(it))
                },
            )
        disposables.add(disposable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made only after onDetachedFromWindow has emptied the set. This
        // avoids a second subscription on the first attach after onFinishInflate.
        if (disposables.size() == 0) {
            subscribeToBus()
        }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscriptions but leaves the container usable, unlike dispose, so
        // onAttachedToWindow can add to it again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Dispatches by event type. Types that have no branch are ignored.
     */
    private fun handleEvent(any: Any) {
        if (any is EventSelectedEvent) {
            AppLogger.Logger.c(tag, "event $any")
            // Only a selection that contains events scrolls, and it uses the day-level lookup.
            if (any.selection.events.size > 0) {
                scrollToDate(any.date, false)
            }
        } else if (any is DateSelectedEvent) {
            // Converts the selected java.util.Date millis into a DateTime in the default zone.
            val date = DateTime.now().withMillis(any.date.date.time)
            scrollToDate(date, true)

        } else if (any is HideWeekEvent) {
            //do nothing for agenda view event
        } else if (any is ShowAgendaEvent) {
            AppLogger.Logger.c(tag, "pending = $pendingScrollDate")
            AppLogger.Logger.c(tag, "point = $pointScrollDate")
            AppLogger.Logger.c(tag, "onFinishInflate: last $lastTimeMillis")

            AppLogger.Logger.c(tag, "calendar picker $calendarPickerController")
            AppLogger.Logger.c(tag, "agenda event adapter $agendaEventAdapter")
            recyclerView?.alpha = 1f


            // Target order: pointScrollDate once, then the interface's todayMillis, then
            // lastTimeMillis when mainScreenInterface is null.
            if (pointScrollDate != null) {
                scrollToCalendarDate(pointScrollDate!!)
                pointScrollDate = null
            } else {
                val today = DateTime(mainScreenInterface?.todayMillis)
                val last = DateTime(lastTimeMillis)
                scrollToCalendarDate(
                    DateTime(
                        (mainScreenInterface?.todayMillis
                            ?: lastTimeMillis),
                    ),
                )
            }


            // A new listener is added on every ShowAgendaEvent. Each one removes itself on the
            // next global layout.
            viewTreeObserver.addOnGlobalLayoutListener(
                ScrollOnLayoutListener(this),
            )
        } else if (any is EnableAgendaEvent) {
            AppLogger.Logger.c(tag, "onFinishInflate: got enable")
            // Enable and disable events only toggle the list's enabled flag.
            recyclerView!!.isEnabled = true
        } else if (any is DisableAgendaEvent) {
            AppLogger.Logger.c(tag, "onFinishInflate: got disable")
            recyclerView!!.isEnabled = false
        }
    }

    /**
     * Restores the agenda list's scroll position to the special item.
     */
    fun restoreScrollPosition() {
        // First reloads the adapter from CalendarManager's events. Only on page 0 in AGENDA view
        // mode, with a special item that is enabled, does it jump without animation to the row
        // from findPosForSomedayTaskId. last > 0 skips both position 0 and -1.
        if (agendaEventAdapter != null) {
            val events = CalendarManager.instance!!.events
            if (events != null) {
                agendaEventAdapter!!.setItems(events)
            }
            val saved = mainScreenInterface!!.specialItem

            if (saved != null && mainScreenInterface!!.currentPage == 0 && mainScreenInterface!!.viewType == AppConstants.CalendarViewMode.AGENDA) {
                val last = agendaEventAdapter!!.findPosForSomedayTaskId()
                if (last > 0 && mainScreenInterface?.specialItem?.enabled!!) {
                    val manager = recyclerView!!.layoutManager!!
                    manager.scrollToPosition(last)
                    // The 400 ms delay lets the list lay out the row at that position, so
                    // findViewByPosition in scrollPointTo can return its view.
                    val delay = 400
                    Handler(Looper.getMainLooper()).postDelayed({ scrollPointTo(last) }, delay.toLong())
                }
            }
        }
    }

    /**
     * Reads specialItem again because it can change during the delay. If the row has no laid-out
     * view, nothing is pointed at.
     */
    private fun scrollPointTo(last: Int) {
        val saved = mainScreenInterface!!.specialItem
        if (saved != null) {
            val manager = recyclerView!!.layoutManager
            val v = manager!!.findViewByPosition(last)
            if (v != null) {
                mainScreenInterface!!.pointTaskTo(v)
            }
        }
    }

    fun setAgendaCalendarInterface(agendaCalendarInterface: AgendaCalendarInterface) {
        this.agendaCalendarInterface = agendaCalendarInterface
    }

    fun setCalendarOpened(calendarOpened: Boolean) {
        this.calendarOpened = calendarOpened
    }

    fun setFirstItemChangeListener(firstItemChangeListener: FirstItemChangeListener) {
        this.firstItemChangeListener = firstItemChangeListener
    }

    fun setMainScreenInterface(mainScreenInterface: MainScreenInterface) {
        this.mainScreenInterface = mainScreenInterface
    }

    /**
     * Copies go's millis into the current pendingScrollDate, which keeps that DateTime's zone
     * instead of go's. When it is null, a default-zone DateTime is created first.
     */
    fun setPending(go: DateTime) {
        if (pendingScrollDate == null) {
            pendingScrollDate = DateTime()
        }
        pendingScrollDate = pendingScrollDate!!.withMillis(go.millis)
        AppLogger.Logger.c(tag, "setPending: " + pendingScrollDate?.millis)

    }

    /**
     * Animates the tagged rows with the interface's scaleFactor (1 when there is no interface),
     * then rebinds every row through refreshAdapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateScale() {
        recyclerView?.fadeInTaggedItems(mainScreenInterface?.scaleFactor ?: 1f) { refreshAdapter(false) }
    }

    private fun refreshAdapter(wrongSize: Boolean) {
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Scans the visible range from start to end inclusive for a row on the same day as date. An
     * empty list reports -1 for both ends, so the loop still runs once with i = -1. Any exception,
     * including a null item reaching !!, leaves the result false.
     */
    fun isDateVisible(date: DateTime): Boolean {
        dateVisible = false
        try {
            // check whether any visible agenda item falls on the given day
            val start = (recyclerView!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val end = (recyclerView!!.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            for (i in start..end) {
                val itemAt = (recyclerView!!.adapter as AgendaEventAdapter).getItem(i)
                if (DateUtils2.isSameDay(date.millis, itemAt!!.getTimeMillis())) {
                    dateVisible = true
                    break
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e(tag, "error check date " + Log.getStackTraceString(e))
            dateVisible = false
        }
        AppLogger.Logger.c(tag, "checkDateVisible: result $dateVisible")
        return dateVisible

    }

    /**
     * Creates the adapter at most once. It needs calendarPickerController set, and it needs
     * mainScreenInterface to return a bitmap for now, because the !! throws otherwise.
     */
    fun initAdapter() {
        if (agendaEventAdapter == null && calendarPickerController != null) {

            agendaEventAdapter = AgendaEventAdapter(
                mode, context, calendarPickerController!!,
                mainScreenInterface?.dayBitmap(DateTime())!!, mainScreenInterface)

            recyclerView!!.adapter = agendaEventAdapter
        }
    }

    /**
     * Uses the first completely visible row. When there is none, the -1 index throws, the
     * exception is swallowed, and null is returned.
     */
    private fun findFirstVisibleEvent(): AgendaItem? {
        try {
            // Getting the first completely visible position
            val pos =
                (recyclerView!!.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            return (recyclerView!!.adapter as AgendaEventAdapter).items[pos]
        } catch (e: Exception) {
            // no item available at that position
        }
        return null
    }

    /**
     * Removes itself on the first global layout, so each registration runs at most once.
     */
    private class ScrollOnLayoutListener(private val view: AgendaView) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /** Shows the agenda's items (CalendarManager's, as [restoreScrollPosition] does) and scrolls to the date the list waits for (the selected day), today when none. */
    fun scrollToSelected() {
        CalendarManager.getInstance(context).events?.let { agendaEventAdapter?.setItems(it) }
        // Day-level lookup. If the date still has no row, pendingScrollDate is set to this same
        // target.
        val target = pendingScrollDate ?: DateTime.now()
        scrollToDate(target, false)
    }

    /** Scrolls to the event's row and highlights it. */
    fun scrollToEvent(event: Event24Me) {
        scrollToDate(DateTime(event.getStartTimeMillis()), true)
        // highlightEvent finds the row only if its view is bound when its queued lookup runs.
        highlightEvent(event)
    }

    /** Accessors the listeners extracted from this view (AgendaView*Listener, AgendaViewScrollToDate) call. */
    companion object {
        /**
         * Returns the private logging tag, which is the class's simple name, not the View's tag
         * object.
         */
        @JvmStatic
        fun getTag(view: AgendaView): String = view.tag

        @JvmStatic
        fun isAutoScrollEnabled(view: AgendaView): Boolean = view.autoScrollEnabled

        @JvmStatic
        fun setAutoScrollEnabled(view: AgendaView, enabled: Boolean) {
            view.autoScrollEnabled = enabled
        }

        @JvmStatic
        fun getLastTimeMillis(view: AgendaView): Long = view.lastTimeMillis

        @JvmStatic
        fun setLastTimeMillis(view: AgendaView, millis: Long) {
            view.lastTimeMillis = millis
        }

        /**
         * Reflects the drag state computed in onScrollStateChanged.
         */
        @JvmStatic
        fun isUserScrolling(view: AgendaView): Boolean = view.userScrolling

        @JvmStatic
        fun getFirstItemChangeListener(view: AgendaView): FirstItemChangeListener? = view.firstItemChangeListener

        /**
         * Exposes the private scroll-style choice, which needs the SmoothScroller layout manager.
         */
        @JvmStatic
        fun scrollToItemByDate(view: AgendaView, millis: Long, timeInMillis: Long, position: Int) {
            view.scrollToItemByDate(millis, timeInMillis, position)
        }
    }
}
