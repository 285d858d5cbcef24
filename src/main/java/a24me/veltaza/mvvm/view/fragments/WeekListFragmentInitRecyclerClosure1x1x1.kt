/*
 * Finishes setting up the fragment's day list once the size holder view has been laid out. It
 * derives a row height from the holder's height and wires the adapter, layout manager, divider and
 * position finder into the RecyclerView. It then observes the group's events; each update refills
 * the adapter from the calendar's days, and the first update also scrolls to the current date.
 * Scroll and fling listeners keep the fragment's drag flags, direction, visible date range and
 * upcoming-events state in step with the list. All of this state lives on the fragment, which is
 * read and written throughout.
 */
package a24me.veltaza.mvvm.view.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import app.sydabex.DividerDecoration
import app.sydabex.TodayPositionFinder
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import kotlin.math.abs

/**
 * Takes the view whose measured height sets the row size, the owning fragment whose fields it
 * reads and writes, and the list it configures.
 */
class WeekListFragmentInitRecyclerClosure1x1x1 internal constructor(private val sizeHolder: View, private val fragment: WeekListFragment,
                                 private val dailyEventsList: RecyclerView)
    : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Global layout can fire repeatedly, so the listener removes itself first; otherwise dividers
     * and listeners would be added again on every pass.
     */
    override fun onGlobalLayout() {
        val viewTreeObserver = sizeHolder.viewTreeObserver
        viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Any exception is logged and swallowed, and steps that ran before it stay in place.
        try {
            // one row per day of the week
            val newHeight = sizeHolder.height / 7
            AppLogger.make(fragment.logTag, "newH $newHeight")

            // The view model keeps the first height stored while it still holds zero; for example,
            // a 1400 px holder gives 200.
            if (fragment.mainScreenViewModel.getItemHeight() == 0) {
                fragment.mainScreenViewModel.setItemHeight(newHeight)
            }

            // A zero measurement falls back to the stored height; otherwise the fresh value wins,
            // even over a different stored one.
            fragment.weekListAdapter.setItemHeight(if (newHeight == 0) fragment.mainScreenViewModel.getItemHeight() else newHeight)
            // The !! throws when the fragment has no main screen interface, and the catch below
            // ends setup at that point.
            fragment.weekListAdapter.setMainScreenInterface(fragment.mainScreenInterface!!)
            dailyEventsList.addItemDecoration(DividerDecoration(fragment.requireContext()))
            dailyEventsList.layoutManager = fragment.scroller
            dailyEventsList.adapter = fragment.weekListAdapter
            fragment.helper = TodayPositionFinder(fragment.weekListAdapter)
            // The emitted list is not used; each emission only triggers a refill from the calendar
            // manager's day list.
            fragment.eventViewModel.getEventsForGroup(fragment.mainScreenInterface?.getGroupId())
                .observe(fragment.viewLifecycleOwner, Observer<List<Event24Me>> {
                val devicesList =
                    CalendarManager.getInstance(fragment.context).days
                AppLogger.make(fragment.logTag, "adapter ${fragment.weekListAdapter}")
                fragment.weekListAdapter.updateItems(devicesList)
                // isInitFinished limits the initial scroll and range update to the first emission.
                if (!fragment.isInitFinished) {
                    fragment.isInitFinished = true
                    // A negative position means the current date is not in the list, so neither
                    // the scroll nor the calendar setup happens.
                    fragment.weekListAdapter.positionOf(org.joda.time.DateTime(fragment.mainScreenViewModel.getCurrentDate()))
                        .subscribe({
                            AppLogger.make(fragment.logTag, "scroll to position $it")
                            // Puts the date's row 7 px below the top before calendar setup.
                            if (it >= 0) {
                                (dailyEventsList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(it, 7)
                                fragment.triggerCalendarSetup()
                            }
                        }, {
                            AppLogger.logError(it, fragment.logTag)
                        })
                    // The range update runs right after subscribing and does not wait for the
                    // scroll result.
                    fragment.triggerDateRangeUpdate()
                }
                // After every emission, the container becomes fully opaque 200 ms later, on the
                // main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.binding.listContainer.alpha = 1f
                }, 200)
            })

            dailyEventsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    AppLogger.make(fragment.logTag, "current state: $newState")
                    fragment.weekListAdapter.getRedrawTicker().check()
                    // While no drag is recorded, each state change stores the first fully visible
                    // position as the baseline for direction. Once dragging is recorded, that
                    // baseline is frozen until the flag is cleared.
                    if (!fragment.isWasDrag) {
                        fragment.isWasDrag = newState == RecyclerView.SCROLL_STATE_DRAGGING
                        fragment.lastPositionBeforeDrag =
                            (dailyEventsList.layoutManager
                                as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    }
                    // Drag, then settle, then idle: settling clears the flag, so idle leaves
                    // isScrollFlag untouched. Drag, then idle directly: the flag is still set, so
                    // idle clears isScrollFlag.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        fragment.isWasDrag = false
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        AppLogger.make(fragment.logTag, "idle now, with direction ${fragment.helper?.getDirection()}")
                        if (fragment.isWasDrag) {
                            fragment.isScrollFlag = false
                        }
                        fragment.triggerDateRangeUpdate()
                        fragment.triggerCalendarSelectionUpdate()
                        if (fragment.isWasDrag) {
                            fragment.isWasDrag = false
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // If getItem yields null or the item has no date, the current time is reported
                    // instead.
                    val item: DateChangeListener? = fragment.weekListAdapter
                        .getItem((dailyEventsList.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition())
                    val scrolledDate = item?.date?.time ?: System.currentTimeMillis()
                    // Scroll callbacks with zero deltas are not reported as a date scroll.
                    if (dx != 0 || dy != 0) {
                        fragment.dateInteractionListener?.onDateScrolled(scrolledDate)
                    }

                    fragment.triggerDateRangeUpdate()

                    // Direction is 1 when the first visible row is above the baseline (e.g. 10
                    // against 12) and 0 otherwise, including when it has not moved.
                    val lastPosition = (dailyEventsList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    fragment.helper?.setDirection(if (lastPosition < fragment.lastPositionBeforeDrag) 1 else 0)
                    fragment.mainScreenViewModel.setHasUpcomingEvents(fragment.hasEventsInNextDays())
                }
            })

            dailyEventsList.onFlingListener = object : RecyclerView.OnFlingListener() {
                // The limit is in pixels per second; for example, -3500 is replayed as -2000.
                private val maxVelocityY = 2000
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    AppLogger.make(fragment.logTag, "velocity $velocityY")
                    var flingResult = true
                    // Only fast flings record the finder's current position in positionOnFling.
                    if (abs(velocityY) > maxVelocityY) {
                        fragment.helper?.apply {
                            val helperPosition = findPosition(fragment.scroller)
                            fragment.positionOnFling = helperPosition
                        }
                        // fast flings are capped to the maximum velocity
                        dailyEventsList.fling(velocityX, maxVelocityY * Math.signum(velocityY.toDouble()).toInt())
                    } else {
                        // Slower flings return false so the RecyclerView performs them itself. The
                        // capped re-fling above, at exactly 2000, is not above the limit, so it
                        // also ends here and sets isScrollFlag.
                        fragment.isScrollFlag = true
                        flingResult = false
                    }
                    return flingResult
                }
            }

            OverScrollDecoratorHelper.setUpOverScroll(dailyEventsList, 0)
        } catch (e: Exception) {
            AppLogger.logError(e, fragment.logTag)
        }
    }

}
