/*
 * Computes the pixel height of a week view's header from the all-day and late events on the
 * visible days, text heights measured from sample strings, and an optional weather label.
 * updateHeaderHeight does all the work and stores its results in read-only public fields for
 * callers to read. Text is measured through one companion Rect shared by every instance, so each
 * measurement overwrites the last. When the height changes, it is either recorded at once or
 * handed to HeaderAnimator.expandHeader. While that animator reports headerAnimating, no
 * recalculation happens.
 */
package app.veltaza.customComponents.weekview.managers

import a24me.veltaza.R
import a24me.veltaza.customComponents.weekview.WeekViewFormats
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.DisplayUtils
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.text.TextPaint
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.weekview.drawer.ForecastHeaderRenderer

class WeekHeaderHeightManager(
    private val animationManager: HeaderAnimator,
    private val eventArrayManager: EventRectManager,
    private val weatherWeekviewDrawer: ForecastHeaderRenderer,
    private val weekviewInterface: WeekViewInterface,
    private val context: Context
) {
    val headerRowCount: Float =
        context.resources.getInteger(R.integer.num_all_day_events).toFloat()

    val eventSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.event_spacing)

    /**
     * Scratch date in UTC, rebased each loop pass; withMillis keeps the UTC zone.
     */
    private var headerDate: DateTime = DateTime(DateTimeZone.UTC)
    var headerHeight: Int = 0
        private set
    var contentHeight: Int = 0
        private set
    var hasAllDayEvents: Boolean = false
        private set
    var maxEventCount: Int = 0
        private set
    /**
     * Compared with headerHeight after truncation to Int to detect a change; written here only
     * when header animation is disabled.
     */
    var lastHeaderHeight: Float = 0f

    /**
     * getTextBounds fills the shared Rect, and run then reads its height.
     */
    private fun getTextBoundsHeight(textPaint: TextPaint, text: String): Int {
        return textPaint.getTextBounds(text, 0, text.length, sharedBounds)
            .run { sharedBounds.height() }
    }

    fun measureTextHeight(text: String, textPaint: TextPaint): Float {
        textPaint.getTextBounds(text, 0, text.length, sharedBounds)
        return sharedBounds.height().toFloat()
    }

    fun updateHeaderHeight() {
        // While animating, every result field keeps its previous value.
        if (animationManager.headerAnimating) {
            return
        }

        // Finds the largest number of all-day or late events on any visible day
        maxEventCount = 0
        hasAllDayEvents = false
        // With no event rects the loop is skipped, leaving maxEventCount 0 and hasAllDayEvents
        // false.
        if (eventArrayManager.eventRects.size > 0) {
            for (day in 0 until weekviewInterface.numberOfDays) {
                // Day offsets start from firstVisibleDay, or from the current headerDate when it
                // is null.
                headerDate = headerDate.withMillis((weekviewInterface.firstVisibleDay ?: headerDate).millis)
                    .plusDays(day)
                maxEventCount = maxEventCount.takeIf { it > 0 } ?: 0
                // Counts events starting on this day that are all-day or late; a null event is
                // never counted. Any match also sets hasAllDayEvents.
                val dayEventsCount =
                    (eventArrayManager.eventRects.indices).count { i ->
                        val event = eventArrayManager.eventRects[i].event
                        (DateUtils2.isSameDay(event?.startDateTime, headerDate) &&
                            (event?.isAllDay == true || event?.isLateEvent == true)).also { isAllDayOnDay ->
                            if (isAllDayOnDay) {
                                hasAllDayEvents = true
                            }
                        }
                    }

                maxEventCount = if (dayEventsCount > maxEventCount) dayEventsCount else maxEventCount
            }
        }

        // Only non-compact headers are capped: with a limit of 3 and 5 events, evtMaxCount is 3;
        // compact mode keeps 5.
        val maxEventLimit = WeekViewFormats.compactHeaderCountFromResource(context)
        val evtMaxCount =
            if (maxEventCount > maxEventLimit && !weekviewInterface.isCompactHeader) {
                maxEventLimit
            } else maxEventCount
        headerHeight = weekviewInterface.headerPadding
        contentHeight = 0

        if (weekviewInterface.isHeaderHidden) {
            headerHeight = 0
        } else {
            // "20" and "Sun" are samples for measuring the day-number and weekday text heights,
            // each plus one padding.
            val textHeaderHeight = weekviewInterface.headerPadding + getTextBoundsHeight(
                weekviewInterface.dayNumberPaint, "20"
            )
            val weekDayHeaderHeight = weekviewInterface.headerPadding + getTextBoundsHeight(
                weekviewInterface.weekdayPaint, "Sun"
            )
            contentHeight += textHeaderHeight
            contentHeight += weekDayHeaderHeight
            // The weather label adds height unless location permission is denied.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_DENIED
            ) {
                contentHeight += weatherWeekviewDrawer.getLabelHeight().toInt()
            }
            contentHeight += weekviewInterface.headerPadding * 2
            contentHeight += weekviewInterface.headerSpacing.toInt()
            // Counting the initial value, headerHeight now holds five paddings.
            headerHeight += contentHeight
        }
        if (hasAllDayEvents && evtMaxCount > 0) {
            val extraHeight =
                if (!weekviewInterface.isCompactHeader && evtMaxCount >= maxEventLimit) {
                    if (evtMaxCount > 1) {
                        (eventSpacing / 2 + weekviewInterface.headerSpacing.toInt()) * (evtMaxCount - 1) + getTextBoundsHeight(
                            weekviewInterface.moreEventsPaint,
                            "+10"
                        ) + weekviewInterface.headerPadding
                    } else {
                        eventSpacing / 2 + weekviewInterface.headerSpacing.toInt()
                    }
                } else {
                    eventSpacing / 2 * evtMaxCount
                }
            headerHeight += (extraHeight + weekviewInterface.headerPadding)
        } else if (!hasAllDayEvents && weekviewInterface.numberOfDays == 1) {
            headerHeight -= weekviewInterface.headerPadding
        }
        headerHeight = headerHeight + DisplayUtils.dpToPx(2f, context).toInt()

        // Caps the header height at the maximum
        val isMaxHeight = headerHeight > weekviewInterface.maxHeaderHeight
        if (isMaxHeight) {
            headerHeight = weekviewInterface.maxHeaderHeight
        }

        if (lastHeaderHeight.toInt() != headerHeight) {
            if (!weekviewInterface.isHeaderAnimationEnabled) {
                lastHeaderHeight = headerHeight.toFloat()
            } else {
                // lastHeaderHeight is not updated here when animating.
                animationManager.expandHeader()
            }
        }
    }

    companion object {
        private val sharedBounds = Rect()
    }
}
