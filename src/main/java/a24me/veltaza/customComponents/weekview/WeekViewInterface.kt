/*
 * Defines the contract through which the gesture listener and the drawers and managers reach the
 * week view: measurements, paints, flags and commands. Exactly four members are writable
 * (currentOriginX, currentOriginY, currentScrollDirection and isCanScroll), and the listener
 * changes view state through these and the command methods. Other values are read-only. The second
 * block gives further names used by the drawers and managers.
 */
package a24me.veltaza.customComponents.weekview

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import android.graphics.Paint
import android.text.TextPaint
import android.view.MotionEvent
import android.widget.OverScroller
import a24me.veltaza.customComponents.weekview.EventRect
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

interface WeekViewInterface {


    fun toggleExpanded()
    fun getEventPaint(event: Event24Me): Paint
    fun unsubscribe()
    fun expandCalendar()
    fun postInvalidateView()
    fun measureTextWidth(textPaint: TextPaint, text: String?): Int
    fun setHavePending(mHavePending: Boolean)
    fun toggleExpandedCalendar()
    fun clearEvents()
    fun clearResizeHandle()
    fun onEventLongPress(eventRect: EventRect, motionEvent: MotionEvent)
    fun getEventAlphaFor(mVisibleEvents: Event24Me): Int
    /**
     * Horizontal scroll position; onScroll subtracts scaled drag distance, and the fling path
     * hands it to the scroller as the start X.
     */
    var currentOriginX: Float
    /**
     * Vertical scroll position; flings keep it between the negative content overflow and 0.
     */
    var currentOriginY: Float
    fun setExpandCollapseMargin(margin: Float)
    /**
     * The axis locked for the current gesture; onScroll writes it, and onFling copies it through
     * setCurrentFlingDirection before reading flingDirection.
     */
    var currentScrollDirection: WeekViewFormats.ScrollDirection
    fun setMovingEventRect(newRect: EventRect)
    fun setCurrentFlingDirection(direction: WeekViewFormats.ScrollDirection)
    fun onSingleTap(e: MotionEvent)
    fun setHeaderHeight(height: Float)
    fun goToNearestOrigin()
    fun setShouldAnimateAllDay(shouldAnimate: Boolean)
    fun invalidate()
    fun playSoundEffect(click: Int)

    val headerScale: Float
    val minDayHeightValue: Int
    val isEventsSorted: Boolean
    /**
     * Read by onFling to choose the fling axis and to decide whether a fling is ignored.
     */
    val flingDirection: WeekViewFormats.ScrollDirection
    val isAllDayEnabled: Boolean
    val modeOrThrow: CalendarActivity.CALENDAR_MODE
    val isPending: Boolean
    /**
     * The OverScroller that onFling stops and restarts for each fling.
     */
    val scroller: OverScroller
    val isShowingPending: Boolean
    val viewHeight: Float
    val headerBottomHeight: Float
    val timeTextHeight: Float
    val headerRowHeight: Float
    /**
     * Multiplier applied to horizontal drag distance and fling velocity alike.
     */
    val dayWidthRatio: Float
    val visibleDayCount: Int
    val headerHeight: Int
    val dayHeaderHeight: Int
    /**
     * Any value other than NONE makes onScroll ignore scrolling.
     */
    val resizeHandle: WeekViewFormats.EdgeRegion
    val draggingEvent: Event24Me?
    val isScalingInProgress: Boolean
    val hasDraggedEvent: Boolean
    val eventCopy: Event24Me
    val dayNameFormat: DateTimeFormatter
    /**
     * Compared with 0 to decide whether the time column sits on the left.
     */
    val layoutDirection: Int
    val timeColumnSpace: Float
    val hourHeightValue: Int
    val timeColumnPaint: TextPaint
    val timeLabelPaint: Paint
    val timeLabelWidthValue: Float
    val weekNumberPaint: TextPaint
    val isSingleDayView: Boolean
    val todayHighlightColor: Int
    /**
     * Written by both tap and long-press handlers from event isSpecialType or permission results;
     * long-press forwarding to onEventLongPress happens only while it is true.
     */
    var isCanScroll: Boolean
    val scrollableMargin: Float
    val headerTextColor: Int
    val headerFontSize: Float
    val headerTextPaint: TextPaint
    val isExpanded: Boolean
    val headerBarHeight: Int
    val isRtl: Boolean
    val viewWidth: Int
    val scale: Float
    val eventPaddingValue: Float
    val overlapSpacing: Int
    val dayPaddingValue: Int
    val headerTextHeight: Float
    val weekStartDay: Int
    /**
     * Minimum opposite drag that reverses a locked horizontal scroll direction.
     */
    val touchSlop: Float
    val nowLinePaint: Paint
    val dayNamePaint: TextPaint
    val isAnimateAllDay: Boolean
    val defaultEventPaint: Paint
    val firstVisibleDay: DateTime?
    val timeTextWidth: Float
    val eventStrokeWidth: Int
    val eventCornerRadius: Float
    val minEventHeight: Float
    val eventSpacing: Int
    val eventTextPaint: TextPaint
    val headerBackgroundPaint: Paint
    val headerTextSize: Float
    val dayWidth: Float
    val headerColor: Int



    // Names the drawers and managers use.
    fun getAlphaFor(event: Event24Me?): Int
    fun getEventAlpha(event: Event24Me?): Int
    fun getTextPaintFor(event: Event24Me?): TextPaint
    val numberOfVisibleDays: Int
    val numberOfDays: Int
    val firstDayOfWeek: Int
    val formatType: DateTimeFormatter
    val isLeftToRight: Boolean
    val isHeaderHidden: Boolean
    val isAllDayExpanded: Boolean
    val isCompactHeader: Boolean
    val isDrawPendingEvents: Boolean
    val isHeaderAnimationEnabled: Boolean
    val hourHeight: Int
    val columnWidth: Float
    val columnGap: Float
    val headerColumnWidth: Float
    val headerPadding: Int
    val headerSpacing: Float
    val headerMargin: Float
    val bottomMargin: Float
    val maxHeaderHeight: Int
    val headerTextTop: Float
    val dayPadding: Float
    val eventPadding: Float
    val cornerRadius: Float
    val scalingOffset: Float
    val overlapCount: Int
    val allDaySectionHeight: Float
    val allDayEventOffset: Float
    val hourSeparatorHeight: Float
    val timeTextLeft: Float
    val timeTextOffset: Float
    val leftBound: Float
    val rightBound: Float
    val bottomBound: Float
    val defaultColor: Int
    val defaultEventColor: Int
    val eventBackgroundPaint: Paint
    val headerColumnBackgroundPaint: Paint
    val timeTextPaint: TextPaint
    val overflowTextPaint: TextPaint
    val dayNumberPaint: TextPaint
    val weekdayPaint: TextPaint
    val moreEventsPaint: TextPaint

}
