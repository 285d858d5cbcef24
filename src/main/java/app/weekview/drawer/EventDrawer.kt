/*
 * Draws the timed events of one day onto the week view canvas. For each EventRect whose event
 * starts on the given date, drawEvents turns start and end minutes into vertical pixels and left
 * and width ratios into horizontal pixels inside the day column. It stores the result as the
 * rect's bounds, or clears the bounds when the rect falls outside the view. It then paints the
 * background, a tab for tasks and notes, optional stripes, the title through EventRenderer, and
 * resize dots. The paints are reused and changed per event, and colors come from the optional
 * provider set through setColorProvider.
 */
package app.weekview.drawer

import a24me.veltaza.R
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import app.veltaza.customComponents.weekview.managers.EventRectManager
import app.veltaza.customComponents.weekview.managers.WeekHeaderHeightManager
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.content.ContextCompat
import app.ui.callbacks.GroupcalInterface as EventColorRules
import org.joda.time.DateTime
import a24me.veltaza.customComponents.weekview.EventRect

/**
 * A helper class to draw the events on the {@link WeekView}.
 */
class EventDrawer(
        private val eventArrayManager: EventRectManager,
        private val weekviewInterface: WeekViewInterface,
        private val context:Context,
        private val sizesManager: WeekHeaderHeightManager,
        private val titleDrawer: EventRenderer
) {
    /**
     * Stays null until setColorProvider is called; the null-safe calls below then fall back to
     * white, amber or 0.
     */
    private var colorProvider: EventColorRules? = null
    private var headerPaint = Paint()
    /**
     * The white set in init is only a starting value; drawEvents overwrites this color with
     * resolveEventColor for every event it paints.
     */
    private var eventPaint = Paint()
    private val dotFillPaint = Paint()
    private val dotPaint = Paint()

    init {
        eventPaint.style = Paint.Style.FILL
        eventPaint.color = ContextCompat.getColor(context, R.color.white_one_hundred_percent)

        headerPaint.style = Paint.Style.FILL
        dotFillPaint.style = Paint.Style.FILL
        dotFillPaint.color = ContextCompat.getColor(context, R.color.white_one_hundred_percent)
        dotPaint.style = Paint.Style.FILL
    }

    /**
     * Needs non-null dragEvent and bounds. It draws one handle 20px right of center on the top
     * edge and one 20px left of center on the bottom edge. Each handle is a 10px circle in the
     * event color under an 8px white circle, which leaves a 2px colored ring.
     */
    private fun drawEventDots(canvas: Canvas, eventRect: EventRect) {
        val eventRect1 = eventRect.dragEvent!!
        dotPaint.color = eventRect1.getColor()
        canvas.drawCircle(eventRect.bounds!!.centerX() + 10f * 2, eventRect.bounds!!.top, 10f, dotPaint)
        canvas.drawCircle(eventRect.bounds!!.centerX() + 10f * 2, eventRect.bounds!!.top, 8f, dotFillPaint)
        canvas.drawCircle(eventRect.bounds!!.centerX() - 10f * 2, eventRect.bounds!!.bottom, 10f, dotPaint)
        canvas.drawCircle(eventRect.bounds!!.centerX() - 10f * 2, eventRect.bounds!!.bottom, 8f, dotFillPaint)
    }

    /**
     * White and amber provider colors both map to the fully opaque white resource, as does a null
     * event or a missing provider; any other color is passed through ColorManager.blendWithAccent.
     */
    private fun resolveEventColor(event: Event24Me?): Int {
        if (event == null) return Color.WHITE
        val provided = colorProvider?.eventColor(event)

        val whiteBg = ContextCompat.getColor(context, android.R.color.white)
        val amber = ContextCompat.getColor(context, R.color.amber_a700)

        return when {
            provided == whiteBg -> ContextCompat.getColor(context, R.color.white_one_hundred_percent)
            provided == amber -> ContextCompat.getColor(context, R.color.white_one_hundred_percent)
            else -> {
                if (provided == null) {
                    ContextCompat.getColor(context, R.color.white_one_hundred_percent)
                } else {
                    ColorManager.blendWithAccent(context, provided)
                }
            }
        }

    }
    /**
     * Draw all the events of a particular day.
     * @param date The day.
     * @param startFromPixel The left position of the day area. The events will never go any left from this value.
     * @param canvas The canvas to draw upon.
     */
    fun drawEvents(date: DateTime, startFromPixel: Float, canvas: Canvas) {
        // Every call scans all rects of the manager, and only those whose event starts on the
        // requested date are handled.
        if (eventArrayManager.eventRects.size > 0) {
            for (eventRectIndex in 0 until eventArrayManager.eventRects.size) {
                val eventRect = eventArrayManager.eventRects[eventRectIndex]
                val event = eventRect.event
                if (DateUtils2.isSameDay(event?.startDateTime, date)) {
                    // if event is all day, it has been drawn already
                    if (event == null || event.isAllDay || event.isLateEvent) {
                        continue
                    }

                    // For example, with hourHeight 60 and startMinutes 90, the first term is
                    // 60*24*90/1440 = 90px, and the header margin, last header height and bottom
                    // margin are added to it.
                    val dayMinutesTotal = 24 * 60f

                    val dayWidth = weekviewInterface.columnWidth
                    val columnInlineGap = weekviewInterface.columnGap
                    val columnPadding = weekviewInterface.eventPadding
                    val scalingRes = weekviewInterface.scalingOffset
                    val maxCol = weekviewInterface.overlapCount
                    val cornerRadius = weekviewInterface.cornerRadius

                    val topRaw = (
                            weekviewInterface.hourHeight * 24 * eventRect.startMinutes / dayMinutesTotal
                                    + weekviewInterface.headerMargin + sizesManager.lastHeaderHeight + weekviewInterface.bottomMargin)

                    val bottomRaw = (
                            weekviewInterface.hourHeight * 24 * eventRect.endMinutes / dayMinutesTotal
                                    + weekviewInterface.headerMargin + sizesManager.lastHeaderHeight + weekviewInterface.bottomMargin)

                    var left = startFromPixel + eventRect.leftRatio * dayWidth
                    // Left can only fall below startFromPixel when leftRatio is negative; the gap
                    // then pushes it back right.
                    if (left < startFromPixel) left += columnInlineGap

                    var right = left + eventRect.widthRatio * dayWidth
                    // Right is pulled in by the gap unless it already reaches the column's right
                    // edge, which leaves space between neighbouring rects.
                    if (right < startFromPixel + dayWidth) right -= columnInlineGap

                    // Tasks and notes are inset by the default padding
                    val top = topRaw + if (event?.isTask == true || event?.isNote == true) (DisplayUtils.getDefaultPaddingPx(context) / 2).toFloat() else 0.0f
                    // Tasks and notes lose half the default padding at top and bottom and a full
                    // padding on the left.
                    val bottom = bottomRaw - if (event?.isTask == true || event?.isNote == true) (DisplayUtils.getDefaultPaddingPx(context) / 2).toFloat() else 0.0f
                    if (event != null && (event.isTask || event.isNote)) {
                        left += (DisplayUtils.getDefaultPaddingPx(context)).toFloat()
                    }

                    // Empty or inverted widths and rects entirely outside the view bounds are not
                    // drawn; their bounds are cleared at the else branch.
                    if (left < right && left < weekviewInterface.rightBound && top < weekviewInterface.bottomBound && right > weekviewInterface.leftBound) {

                        when {
                            // A dragged rect is inset by eventPadding on every side, while a
                            // scaling rect grows outward by scalingOffset.
                            eventRect.dragEvent?.currentState == Event24Me.DRAGGING_STATES.DRAGGING -> {
                                eventRect.bounds = RectF(left + columnPadding, top + columnPadding,
                                        right - columnPadding, bottom - columnPadding)
                            }
                            eventRect.state == EventRect.State.SCALING -> {
                                eventRect.bounds = RectF(left - scalingRes, top - scalingRes, right + scalingRes, bottom + scalingRes)
                            }
                            else -> {
                                val headerRows = sizesManager.headerRowCount

                                // The normal inset is 2px per header row, so 3 rows gives 6px
                                // vertically and horizontally; with an overlap count of 1 the
                                // horizontal inset is the eventbox_default_padding_x dimension
                                // instead.
                                val verticalInset = (headerRows * 2f).toInt()
                                var horizontalInset = (sizesManager.headerRowCount * 2f).toInt()

                                if (maxCol == 1) {
                                    horizontalInset = context.resources.getDimensionPixelSize(R.dimen.eventbox_default_padding_x)
                                }

                                // A single column that is not the last one extends over the column gap
                                if(maxCol == 1 && !eventRect.isLast){
                                    // This undoes the gap subtraction made earlier for right.
                                    right += columnInlineGap
                                }

                                eventRect.bounds = RectF(
                                        left + horizontalInset, top + verticalInset,
                                        right - horizontalInset, bottom - verticalInset)

                            }
                        }
                        // Pending events are drawn only when the view's isDrawPendingEvents flag
                        // is set.
                        if ((event == null || !event.isPending) || weekviewInterface.isDrawPendingEvents) {

                            val backgroundPaint = weekviewInterface.eventBackgroundPaint
                            // When resolveColor returns 0, the view's defaultColor is used instead
                            // of the event's own color.
                            val requestedColor = if (event == null || event.resolveColor() != 0) {
                                event?.color ?: 0
                            } else {
                                weekviewInterface.defaultColor
                            }
                            backgroundPaint.color = requestedColor


                            // For group events, a non-zero colorOf result from the provider
                            // replaces the background color.
                            if(event != null && event.isGroupEvent) {
                                val provider = colorProvider
                                if (provider == null || provider.colorOf(event) != 0) {
                                    weekviewInterface.eventBackgroundPaint.color = colorProvider?.colorOf(event) ?: 0
                                }
                            }

                            // One alpha, taken from the drag state, is shared by the background,
                            // event and text paints so the whole card fades together.
                            val alpha = weekviewInterface.getAlphaFor(eventRect.dragEvent)

                            weekviewInterface.eventBackgroundPaint.alpha = alpha
                            eventPaint.alpha = alpha
                            eventPaint.color = resolveEventColor(eventRect.event)
                            val textPaint = weekviewInterface.getTextPaintFor(eventRect.event)
                            textPaint.alpha = alpha

                            val cr = eventRect.bounds ?: return

                            // Tasks and notes get a full rounded card in eventPaint, with a
                            // colored tab drawn over its left edge.
                            if (event != null && (event.isTask || event.isNote)) {
                                //If Task Paint right side
                                canvas.drawRoundRect(cr, cornerRadius, cornerRadius, eventPaint)

                                if (event != null && (event.isTask || event.isNote)) {
                                    // Paint left side
                                    val headerRight = cr.right - cr.width() + 10.0f
                                    val tabRect = RectF(cr.left, cr.top, headerRight, cr.bottom)

                                    // The tab uses the provider's event color, or amber when there
                                    // is no provider.
                                    headerPaint.color = (colorProvider?.eventColor(event)
                                            ?: ContextCompat.getColor(context, R.color.amber_a700))

                                    val clip = Path()
                                    val r = cornerRadius
                                    // Only the top-left and bottom-left corners get radius r, so
                                    // the tab follows the card's rounded left side and has a
                                    // square right edge.
                                    val radii = floatArrayOf(r, r, 0f, 0f,  // top-left, top-right
                                            0f, 0f, r, r)  // bottom-right, bottom-left

                                    clip.addRoundRect(tabRect, radii, Path.Direction.CW)
                                    canvas.drawPath(clip, headerPaint)
                                }
                            }

                            // This rounded rect is drawn for every visible event with the paint
                            // from getTextPaintFor, on top of any task or note layers.
                            canvas.drawRoundRect(cr, cornerRadius, cornerRadius, textPaint)

                            // Stripes are overlaid only when ViewUtils.canEditEvent accepts the
                            // event together with the provider's color prefix.
                            if (ViewUtils.canEditEvent(event, colorProvider?.getColorPrefix())) {
                                ViewUtils.drawStripes(canvas, cr, alpha,eventRect.event);
                            }

                            // The renderer gets the top and left values from before the per-state
                            // insets, not the final bounds.
                            titleDrawer.drawEvent(eventRect,canvas,top, left)

                            // Resize handles appear only for a drag event marked for resize, and
                            // are drawn last so they sit above the title.
                            if(eventRect.dragEvent != null && eventRect.dragEvent!!.markedForResize){
                                drawEventDots(canvas, eventArrayManager.eventRects[eventRectIndex])
                            }
                        }
                    } else {
                        // Clearing the bounds keeps a previous frame's rectangle from staying on
                        // an off-screen event.
                        eventRect.bounds = null
                    }
                }
            }
        }
    }

    /**
     * Passing null removes the provider, and the next drawEvents call uses the fallback colors.
     */
    fun setColorProvider(colorProvider: EventColorRules?) {
        this.colorProvider = colorProvider
    }
}
