/*
 * Turns the gestures reported by an Android GestureDetector into week-view actions, reading layout
 * and state from WeekViewInterface and writing scroll state back into it. A scroll locks onto one
 * axis and moves the origin. A later fling reuses that locked direction to drive the OverScroller.
 * Taps and long presses test the touch point against the rectangles held by the EventRectManager.
 * They then call the view or a listener directly, or first wait for an Rx permission check from
 * eventColorRules. The listener fields start as null and must be set by the owner for event taps
 * and long presses to do anything.
 */
package a24me.veltaza.customComponents.weekview

import app.veltaza.customComponents.weekview.managers.EventRectManager
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.utils.AppLogger
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SoundEffectConstants
import a24me.veltaza.customComponents.weekview.EventRect
import kotlin.math.absoluteValue
import app.ui.callbacks.GroupcalInterface as EventColorRules
import app.ui.callbacks.OnEventClickListener
import app.ui.callbacks.OnEventLongClickListener
import app.ui.callbacks.OnEventTapListener

/**
 * Handles scroll, fling, tap and long-press gestures on the week view.
 */
class WeekViewGestureListener(
    private val weekViewInterface: WeekViewInterface,
    private val context: Context,
    private var eventArrayManager: EventRectManager
    ) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Used as the log tag for tap logging in onSingleTapConfirmed.
     */
    private val className: String = this.javaClass.simpleName
    /**
     * While this is null, a single tap skips the event hit test entirely and goes straight to the
     * empty-area tap handling.
     */
    var onEventClickListener: OnEventClickListener? = null
    var onEventTapListener: OnEventTapListener? = null
    /**
     * Source of the asynchronous permission checks for group events and non-ALL modes; when null,
     * the safe-call chains produce nothing, so those taps and presses are dropped without
     * feedback.
     */
    var eventColorRules: EventColorRules? = null
    /**
     * Long-press handling runs only while this is set, but the press itself is delivered to
     * weekViewInterface.onEventLongPress, not to this listener.
     */
    var onEventLongClickListener: OnEventLongClickListener? = null


    /**
     * Returning true marks the down event as handled, which a GestureDetector needs before it
     * reports scrolls, flings and taps for the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        weekViewInterface.goToNearestOrigin()
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A fling during pinch scaling is swallowed so it cannot move the origin while the zoom
        // changes it.
        if (weekViewInterface.isScalingInProgress) return true

        // Horizontal flings are ignored unless pending events are shown, and vertical flings
        // unless all-day is enabled; a NONE direction passes this test and reaches the empty else
        // branch below.
        if (weekViewInterface.flingDirection == WeekViewFormats.ScrollDirection.LEFT && !weekViewInterface.isShowingPending ||
            weekViewInterface.flingDirection == WeekViewFormats.ScrollDirection.RIGHT && !weekViewInterface.isShowingPending ||
            weekViewInterface.flingDirection == WeekViewFormats.ScrollDirection.VERTICAL && !weekViewInterface.isAllDayEnabled) {

            return true
        }

        // Stops any running fling first, so the new one starts from the current origin instead of
        // blending with the old animation.
        weekViewInterface.scroller!!.forceFinished(true)
        // The axis locked during onScroll becomes the fling axis, so a fling never moves
        // diagonally.
        weekViewInterface.setCurrentFlingDirection(weekViewInterface.currentScrollDirection)

        // The lowest allowed origin Y, which is the negative overflow of the content beyond the
        // view. For hourHeight 60, headerBottom 100, timeText 20, headerRow 40 and view height
        // 1000: -(1440+100+20+20-1000) = -580, so a fling keeps origin Y within [-580, 0].
        val maxY = -(weekViewInterface.hourHeightValue * 24 + weekViewInterface.headerBottomHeight + weekViewInterface.timeTextHeight + weekViewInterface.headerRowHeight / 2 - weekViewInterface.viewHeight)

        val startX = weekViewInterface.currentOriginX.toInt()
        val startY = weekViewInterface.currentOriginY.toInt()

        when (weekViewInterface.flingDirection) {
            WeekViewFormats.ScrollDirection.LEFT, WeekViewFormats.ScrollDirection.RIGHT -> {
                // A one-day view gets no horizontal fling, and the velocity is scaled by
                // dayWidthRatio to match how onScroll scales horizontal drag.
                if (weekViewInterface.visibleDayCount != 1) {
                    weekViewInterface.scroller.fling(
                        startX, startY, (velocityX * weekViewInterface.dayWidthRatio).toInt(), 0, Int.MIN_VALUE, Int.MAX_VALUE, maxY.toInt(), 0
                    )
                }
            }
            WeekViewFormats.ScrollDirection.VERTICAL -> {
                // Vertical flings use the raw Y velocity and keep X fixed, with the same Y bounds.
                weekViewInterface.scroller.fling(
                    startX, startY, 0, velocityY.toInt(), Int.MIN_VALUE, Int.MAX_VALUE, maxY.toInt(), 0
                )
            }

            else -> { }
        }

        // Posts a redraw so the new scroller state gets drawn.
        weekViewInterface.postInvalidateView()
        return true
    }

    /**
     * Hit-tests the rectangles in list order with strict bounds, so a press exactly on an edge
     * misses. Pending events are skipped so one beneath can take the press. A dimmed hit ends
     * handling, and a "GroupEvent" group event waits for an asynchronous check. Otherwise the
     * press goes through only while isCanScroll is true; if it is false, the press only sets
     * isCanScroll to the event's isSpecialType.
     */
    @SuppressLint("CheckResult")
    override fun onLongPress(motionEvent: MotionEvent) {
        super.onLongPress(motionEvent)
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") if (onEventLongClickListener != null) {
            for (event in eventArrayManager.eventRects) {
                if (event.rectF != null &&
                    motionEvent.x > event.rectF!!.left && motionEvent.x < event.rectF!!.right && motionEvent.y > event.rectF!!.top && motionEvent.y < event.rectF!!.bottom
                ) {
                    if (event.event!!.isPending) continue
                    AppLogger.logger.debug(WeekView.TAG, "onLongPress: event " + event.event)
                    if (event.event!!.isDimmed) return
                    if (event.event!!.isGroup) {
                        if (event.event!!.type == "GroupEvent") {
                            // The check runs on the io scheduler and its answer arrives on the
                            // main thread; take(1) ends it after the first value. If allowed, the
                            // long press fires, and if denied, isCanScroll takes the event's
                            // isSpecialType. Errors are only logged.
                            eventColorRules?.checkGroupEvent(event.event!!)
                                ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                ?.take(1)
                                ?.subscribe({ allow: Boolean? -> if (allow!!) weekViewInterface.onEventLongPress(event, motionEvent) else weekViewInterface.isCanScroll = event.event!!.isSpecialType }) { e: Throwable? ->
                                    Log.e(
                                        WeekView.TAG,
                                        "onLongPress: error while check event " + Log.getStackTraceString(e)
                                    )
                                }
                            // Returns at once, so the outcome for this event is decided later by
                            // the subscription and no other rectangle is tried.
                            return
                        }
                    }

                    if (!weekViewInterface.isCanScroll) {
                        weekViewInterface.isCanScroll = event.event!!.isSpecialType
                        return
                    }

                    weekViewInterface.onEventLongPress(event, motionEvent)
                    return
                }
            }
        }
    }


    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // While scaling or resizing, scroll input is consumed but changes nothing, and the resize
        // handle is not cleared.
        if (weekViewInterface.isScalingInProgress || weekViewInterface.resizeHandle != WeekViewFormats.EdgeRegion.NONE) return true
        // Equal X and Y distances count as vertical.
        val isHorizontalScroll = distanceX.absoluteValue > distanceY.absoluteValue
        when (weekViewInterface.currentScrollDirection) {
            // The first scroll of a gesture picks the axis. GestureDetector reports distance as
            // previous minus current position, so a positive distanceX means the finger moved
            // left.
            WeekViewFormats.ScrollDirection.NONE -> {
                // Allow scrolling only in one direction.
                if (isHorizontalScroll) {
                    if (distanceX > 0) weekViewInterface.currentScrollDirection = WeekViewFormats.ScrollDirection.LEFT
                    else weekViewInterface.currentScrollDirection = WeekViewFormats.ScrollDirection.RIGHT

                } else {
                    weekViewInterface.currentScrollDirection = WeekViewFormats.ScrollDirection.VERTICAL
                }
            }
            // A horizontal lock reverses only after a move of more than touchSlop the other way.
            // With touchSlop 8, LEFT becomes RIGHT only when distanceX < -8. A VERTICAL lock never
            // changes until the gesture ends.
            WeekViewFormats.ScrollDirection.LEFT -> {
                // Change direction if there was enough change.
                if (isHorizontalScroll && distanceX < -weekViewInterface.touchSlop) weekViewInterface.currentScrollDirection = WeekViewFormats.ScrollDirection.RIGHT
            }

            WeekViewFormats.ScrollDirection.RIGHT -> {
                // Change direction if there was enough change.
                if (isHorizontalScroll && distanceX > weekViewInterface.touchSlop) weekViewInterface.currentScrollDirection = WeekViewFormats.ScrollDirection.LEFT
            }


            else -> {
            }
        }

        when (weekViewInterface.currentScrollDirection) {
            WeekViewFormats.ScrollDirection.LEFT, WeekViewFormats.ScrollDirection.RIGHT -> {
                // The origin moves against the reported distance, scaled by dayWidthRatio:
                // distanceX 10 with ratio 1.5 lowers origin X by 15.
                weekViewInterface.currentOriginX = weekViewInterface.currentOriginX - (distanceX * weekViewInterface.dayWidthRatio)
                weekViewInterface.postInvalidateView()
                weekViewInterface.setShouldAnimateAllDay(true)
            }


            WeekViewFormats.ScrollDirection.VERTICAL -> {
                // Vertical movement is not scaled and not bounded here; only the fling path
                // applies the Y limits.
                weekViewInterface.currentOriginY -= distanceY
                weekViewInterface.postInvalidateView()
            }

            else -> {

            }
        }
        // These run on every scroll that passes the first guard.
        weekViewInterface.clearResizeHandle()
        weekViewInterface.clearEvents()

        return true
    }

    /**
     * The expand toggle, calendar toggle, event hit test and empty-area tap are checked in
     * sequence and are not exclusive, so one tap can trigger a toggle and also select an event.
     */
    @SuppressLint("CheckResult")
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        AppLogger.logger.debug(className, "single tap")

        // Layout direction 0 is left-to-right, where the time column starts at x 0; otherwise it
        // sits at the right edge, timeColumnSpace in from the view width.
        val start = if (weekViewInterface.layoutDirection == 0) 0f else weekViewInterface.viewWidth - weekViewInterface.timeColumnSpace

        // The expand/collapse touch area is widened by 40px.
        val rangeTop = weekViewInterface.headerBottomHeight - 40f - weekViewInterface.headerBarHeight / 2
        // With headerBottom 200 and headerBar 60, rangeTop is 200-40-30 = 130 and rangeBottom is
        // 190. The test below then accepts y from 90 to 230 and x below start+headerHeight+40.
        val rangeLeft = start + weekViewInterface.headerHeight

        val rangeRight = rangeLeft + 40f
        val rangeBottom = rangeTop + weekViewInterface.headerBarHeight

        // The expand/collapse zone only works once dayHeaderHeight reaches the column count from
        // WeekViewFormats.
        if (weekViewInterface.dayHeaderHeight >= WeekViewFormats.getColumnCount(context) &&
            e.x < rangeRight &&
            e.y > rangeTop - 40f &&
            e.y - 40f < rangeBottom
        ) {
            weekViewInterface.toggleExpanded()
        }

        val rangeRightCollapsedCalendar = start + weekViewInterface.headerHeight
        // The calendar toggle zone is twice as wide as the time-column offset and reaches from the
        // top down to below the minimum day height plus header bar.
        if (e.x < rangeRightCollapsedCalendar * 2 && e.y > 0f &&
            e.y < weekViewInterface.minDayHeightValue + weekViewInterface.headerBarHeight + 40f
        ) {
            weekViewInterface.toggleExpandedCalendar()
        }

        // With several overlapping hits, the first rectangle wins unless a later hit is all-day,
        // which replaces it and stops the search. An expandable hit expands the calendar and
        // leaves clickedEvent as it was.
        var clickedEvent: EventRect? = null

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        if (onEventClickListener != null) {
            for (event in eventArrayManager.eventRects) {
                if (event.rectF == null || e.x <= event.rectF!!.left || e.x >= event.rectF!!.right || e.y <= event.rectF!!.top || e.y >= event.rectF!!.bottom)
                    continue

                // Tapping a non-pending event while pending mode is on turns pending mode off.
                if (weekViewInterface.isPending && !event.originalEvent!!.isPending) weekViewInterface.setHavePending(false)

                weekViewInterface.playSoundEffect(SoundEffectConstants.CLICK)
                if (event.isExpandable) {
                    weekViewInterface.expandCalendar()
                    break
                } else {
                    if (clickedEvent == null)
                        clickedEvent = event
                    else if (event.event!!.isAllDay) {
                        clickedEvent = event
                        break
                    }
                }
            }

            // When an event is chosen, the tap ends here. If the loop only found an expandable
            // rectangle, clickedEvent can still be null, and the tap falls through to the
            // empty-area handling.
            if (clickedEvent != null) {
                // While another event is being dragged, a tap on a different event only clears the
                // resize handle instead of opening it.
                if (weekViewInterface.hasDraggedEvent && clickedEvent.event !== weekViewInterface.draggingEvent) {
                    weekViewInterface.clearResizeHandle()
                    weekViewInterface.invalidate()
                } else if (clickedEvent.event!!.isDimmed) {
                    weekViewInterface.unsubscribe()
                } else {
                    @Suppress("unused") if (onEventClickListener != null)
                        onEventClickListener?.onEventClick(clickedEvent.event, clickedEvent.rectF)
                }
                return super.onSingleTapConfirmed(e)
            }
        }
        // In right-to-left layout, x must be past timeColumnSpace; in left-to-right, any positive
        // x qualifies.
        val thirdRange = if (weekViewInterface.isRtl)
            e.x > weekViewInterface.timeColumnSpace
        else
            e.x > 0

        // Empty-area taps count only below the header plus eventSpacing, and only while an
        // OnEventTapListener is set.
        if (onEventTapListener != null && thirdRange && e.y > weekViewInterface.headerBottomHeight + weekViewInterface.eventSpacing) {
            if (weekViewInterface.hasDraggedEvent) {
                weekViewInterface.clearResizeHandle()
                weekViewInterface.invalidate()
            } else {
                // In ALL mode the tap is forwarded at once; other modes wait for
                // checkGroupEnabled, and a denial sets isCanScroll to true instead. This chain has
                // no subscribeOn, unlike the long-press check.
                if (weekViewInterface.modeOrThrow == CalendarActivity.CALENDAR_MODE.ALL) {
                    weekViewInterface.onSingleTap(e)
                    if (!weekViewInterface.isCanScroll) weekViewInterface.isCanScroll = false
                }
                else {
                    eventColorRules?.checkGroupEnabled()
                        ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        ?.take(1)
                        ?.subscribe({ allow: Boolean? -> if (allow!!) weekViewInterface.onSingleTap(e) else weekViewInterface.isCanScroll = true }) { e: Throwable? ->
                            Log.e(
                                WeekView.TAG, "error while check group " + Log.getStackTraceString(e)
                            )
                        }
                }
            }
        }
        return super.onSingleTapConfirmed(e)
    }
}
