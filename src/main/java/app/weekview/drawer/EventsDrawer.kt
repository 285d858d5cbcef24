package app.weekview.drawer

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.customComponents.weekview.WeekViewFormats
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import app.veltaza.customComponents.weekview.managers.EventRectManager
import app.veltaza.customComponents.weekview.managers.WeekHeaderHeightManager
import a24me.veltaza.utils.DateUtils2
import app.weekview.drawer.DrawerDisplayUtils as DisplayUtils
import a24me.veltaza.utils.ViewUtils
import android.Manifest
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import a24me.veltaza.customComponents.weekview.EventRect
import org.joda.time.DateTime
import app.ui.callbacks.GroupcalInterface as EventColorRules

/**
 * Draws one day's column in the week header: the date labels, an optional forecast, a week-start
 * line and then the all-day and multi-day event bars. drawDay is the entry point and calls
 * drawEvents last, so the bars are painted over everything else drawn for that day.
 */
class EventsDrawer(
    private val weekview: WeekViewInterface,
    private val linesDrawer: LinesDrawer,
    private val sizesManager: WeekHeaderHeightManager,
    private val context: Context,
    private val weatherDrawer: ForecastHeaderRenderer,
    private val eventArrayManager: EventRectManager,
    private val titleDrawer: EventRenderer,
) {

    private val tag = this.javaClass.simpleName
    /**
     * Grey, centred, 13sp paint. It draws the second line of each date label, and its
     * ascent-to-descent height sets the step between label lines in drawDay; titlePaint is copied
     * from it in init.
     */
    val hourPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Vertical offset for the header labels: 10 by default, 2 when ViewUtils reports a hinge
     * sensor.
     */
    private var textOffset = 10
    /**
     * Extra gap added above the event rows when the header is shown: 9 by default, 6 on hinge
     * devices.
     */
    private var textMargin = 9
    /**
     * Fill paint reused for each task or note's side tab; its colour is reset before every use.
     */
    private val headerPaint = Paint()
    val textHeight: Float // Text height of top hours text.
    /**
     * Measured from the same "00 PM" bounds as textHeight, so both fields always hold the same
     * value.
     */
    val textLineHeight: Float
    /**
     * Draws every label line except index 1. It starts as a copy of hourPaint, so it keeps the
     * grey colour and centre alignment, then gets a larger size and its own font.
     */
    val titlePaint: TextPaint
    private val todayPaint = Paint()
    /**
     * Optional. When null, hasWeatherData returns false, tasks fall back to the task_color
     * resource and no user id is passed to the edit check.
     */
    var colorRules: EventColorRules? = null

    /**
     * Gives each of the date's event rects a row slot (eventNo), computes its pixel bounds, draws
     * it and records the slots it covers. Unless the all-day area is expanded, it stops after
     * columCount rows.
     */
    private fun drawEvents(date: DateTime, startFromPixel: Float, canvas: Canvas, startClipPixel: Float, isLTR: Boolean) {
        val dayList: ArrayList<EventRect> = eventArrayManager.collectDayRects(date)
        val eventSize = dayList.size
        val columCount = WeekViewFormats.getColumnCount(context)
        // Number of events folded into the "+N" label on the last visible row. With 5 events and 3
        // rows: 5 - 3 + 1 = 3, so two bars are drawn and "+3" takes the third row.
        val leftAllDaysForThisDay = if (eventSize >= columCount) eventSize - columCount + 1 else 0

        // Shared by all events of the day and never reset, so rows only move downward through the
        // loop.
        var eventNo = 0
        if (dayList.isNotEmpty()) {
            for (i in dayList.indices) {
                val eventRect = dayList[i]
                val isTask = eventRect.event!!.isTask || eventRect.event!!.isNote
                val tempEvent = eventRect.sourceEvent!!
                val displayedEvent = eventRect.event
                var eventLen = tempEvent.eventLen

                // When the displayed event's multi-day end falls on this date, the bar is drawn
                // one column wide.
                if (DateUtils2.isSameDayMillis(eventRect.event?.multiDayEndMillis, date.millis)) eventLen = 1

                // Despite its name, this holds the drawn date's day of year; it is compared with
                // the event's start day below.
                val dayWidth = date.dayOfYear
                var overflow = false

                ////////// MAX EVENTS HANDLING ///////////
                val startEventFrom = eventRect.event!!.startDateTime.dayOfYear
                // Skips rows already marked for the event's start day by earlier
                // updateMaskPosition calls. If it reaches the last visible row while events are
                // hidden and the area is collapsed, the event is flagged as overflow.
                while (!eventArrayManager.isSlotFree(startEventFrom, eventNo)) {
                    eventNo++
                    if (leftAllDaysForThisDay > 0 && (eventNo == columCount - 1) && !weekview.isAllDayExpanded) {
                        overflow = true
                        break
                    }
                }

                val taskGap = context.resources.getDimensionPixelSize(R.dimen.four_dp)
                var startTopPixel: Float
                // Each row is (taskGap / 2 - allDayEventOffset) tall and rows stack by eventNo.
                // With taskGap 8 and allDayEventOffset -20, a row is 24 px, so row 2 starts 48 px
                // below the base. The base is headerPadding alone when the header is hidden.
                if (weekview.isHeaderHidden) {
                    startTopPixel = weekview.headerPadding.toFloat()
                    startTopPixel += (taskGap / 2 - weekview.allDayEventOffset) * eventNo
                } else {
                    startTopPixel = (weekview.headerPadding * 1.5 + sizesManager.contentHeight + (taskGap / 2 - weekview.allDayEventOffset) * eventNo + textMargin).toFloat()
                }
                var startBottomPixel = startTopPixel + taskGap / 2 - weekview.allDayEventOffset

                // A bar of two or more days spans that many columns, measured from its start
                // column.
                val eventWidth =
                    if (eventLen >= 2) weekview.columnWidth * eventLen else weekview.columnWidth
                val eventPadding = weekview.eventPadding
                // Holds the visible day count. When it is 1, the bar is inset by one_dp on each
                // side.
                val barWeekendEvent = weekview.numberOfVisibleDays
                val startLeftPixel: Float
                val endRightPixel: Float
                if (isLTR) {
                    // In left-to-right layout, the left edge moves back one column per day since
                    // the event started. A multi-day bar drawn from a later day therefore still
                    // begins at its start column: day 100 with a start on day 98 and 50 px columns
                    // moves it 100 px left. Overflow rows skip the shift.
                    val timeDayDiff = (dayWidth - tempEvent.startDateTime.dayOfYear).toFloat()
                    startLeftPixel = startFromPixel + eventPadding - (if (overflow) 0f else weekview.columnWidth * timeDayDiff) +
                            (if (barWeekendEvent == 1) context.resources.getDimensionPixelSize(R.dimen.one_dp) else 0)
                    endRightPixel = eventWidth + startLeftPixel - eventPadding * 2 - (if (barWeekendEvent == 1) context.resources.getDimensionPixelSize(R.dimen.one_dp) * 2 else 0)
                } else {
                    // In right-to-left layout, the left edge stays at this day's column and the
                    // width covers the days up to here plus one. Day 100 with a start on day 98
                    // gives three columns.
                    val timeDayDiff = (dayWidth + 1 - tempEvent.startDateTime.dayOfYear) * weekview.columnWidth
                    startLeftPixel = startFromPixel + eventPadding + (if (barWeekendEvent == 1) context.resources.getDimensionPixelSize(R.dimen.one_dp) else 0)
                    endRightPixel = timeDayDiff + startLeftPixel - eventPadding * 2 - (if (barWeekendEvent == 1) context.resources.getDimensionPixelSize(R.dimen.one_dp) * 2 else 0)
                }

                // Tasks and notes are shortened by half the default padding at the top and the
                // same at the bottom.
                if (isTask) {
                    startTopPixel += DisplayUtils.getDefaultPaddingPx(context) / 2f
                    startBottomPixel -= DisplayUtils.getDefaultPaddingPx(context) / 2f
                }

                // Only bars that are non-empty and overlap the visible area past the header column
                // get a rect. The others have their rect set to null at the else branch, so they
                // keep no position from an earlier draw.
                if (startLeftPixel < endRightPixel &&
                    startLeftPixel < weekview.viewWidth &&
                    startTopPixel < weekview.viewHeight &&
                    endRightPixel > weekview.headerColumnWidth &&
                    startBottomPixel > 0
                ) {
                    eventRect.rect = RectF(startLeftPixel, startTopPixel, endRightPixel, startBottomPixel)
                    val displayedEventRect = displayedEvent
                    // The default event colour is used when resolveColor gives 0; otherwise the
                    // event's own colour is used.
                    weekview.eventBackgroundPaint.color = if (eventRect.event?.resolveColor() == 0) weekview.defaultEventColor
                    else eventRect.event?.getEventColor() ?: 0
                    // For group events, a non-zero group colour from colorRules replaces that
                    // colour.
                    if (displayedEventRect != null && displayedEventRect.isGroupEvent && (colorRules == null || colorRules!!.getGroupEventColor(displayedEventRect) != 0))
                        weekview.eventBackgroundPaint.color = if (colorRules == null) 0 else colorRules!!.getGroupEventColor(displayedEventRect)
                    // The same alpha is applied to the background paint and passed to the stripe
                    // drawing.
                    val alpha = weekview.getEventAlpha(eventRect.sourceEvent)

                    weekview.eventBackgroundPaint.alpha = alpha
                    // The last visible row shows the "+N" count instead of the event and marks the
                    // rect as overflow; the event itself is not drawn.
                    if (leftAllDaysForThisDay > 0 && (eventNo == columCount - 1) && !weekview.isAllDayExpanded) {
                        if (eventRect.rect != null) drawOverflowCount(leftAllDaysForThisDay, eventRect.rect!!, canvas, startTopPixel, startLeftPixel)
                        eventRect.isOverflow = true
                    } else {
                        eventRect.isOverflow = false
                        val eventRectTemp = eventRect.event
                        canvas.drawRoundRect(eventRect.rect!!, weekview.eventCornerRadius, weekview.eventCornerRadius, weekview.getEventPaint(eventRect.event))

                        if (eventRectTemp != null && (eventRectTemp.isTask || eventRectTemp.isNote)) {
                            val cornerRadius = weekview.eventCornerRadius

                            // Its right edge works out to left + 10, so this is a 10 px tab along
                            // the bar's left edge. The radii round only its top-left and
                            // bottom-left corners, to match the bar's rounded left side.
                            val rightRounded = RectF(eventRect.rect!!.left, eventRect.rect!!.top, eventRect.rect!!.right - eventRect.rect!!.width() + 10, eventRect.rect!!.bottom)
                            headerPaint.color = colorRules?.getTaskColor(eventRectTemp) ?: ContextCompat.getColor(context, R.color.task_color)
                            val path = Path()
                            val radii = floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
                            path.addRoundRect(rightRounded, radii, Path.Direction.CW)
                            canvas.drawPath(path, headerPaint)
                        }

                        // Stripes are drawn only when canEditEvent accepts the event for the
                        // current user id from colorRules.
                        if (ViewUtils.canEditEvent(eventRect.event, colorRules?.getCurrentUserId()))
                            ViewUtils.drawStripes(canvas, eventRect.rect!!, alpha, eventRect.event)

                        // Single-day events put their title 6 px inside the bar.
                        if (tempEvent.eventLen <= 1) {
                            titleDrawer.drawEvent(eventRect, canvas, startTopPixel, startLeftPixel + 6)
                        } else if (tempEvent.isTitleValid(context)) {
                            // For a multi-day bar this works out to rect.right - viewWidth, capped
                            // at 0. With right 900 and viewWidth 1080 it gives -180; with right
                            // 1200 it gives 0.
                            var startLeftPixelForCaption = startLeftPixel
                            val remaining = eventRect.rect!!.right - startLeftPixel
                            startLeftPixelForCaption = startLeftPixelForCaption - weekview.viewWidth + remaining
                            if (startLeftPixelForCaption > 0) {
                                startLeftPixelForCaption = 0f
                            }
                            titleDrawer.drawEvent(eventRect, canvas, startTopPixel, startLeftPixelForCaption)
                        } else {
                            // Otherwise the caption starts no further left than the clip edge, so
                            // it stays on screen when the bar begins off to the left.
                            val startLeftPixelForCaption = if (startLeftPixel < startClipPixel) startClipPixel else startLeftPixel
                            titleDrawer.drawEvent(eventRect, canvas, startTopPixel, startLeftPixelForCaption)
                        }

                        // Marks the slots this bar takes over eventLen days, so later calls to
                        // isSlotFree skip them.
                        eventArrayManager.updateMaskPosition(eventRect, startEventFrom, eventNo, eventLen)
                    }
                    // The row counter moves on for every bar that passed the visibility check,
                    // including the overflow row.
                    eventNo++
                    if (eventNo >= columCount && !weekview.isAllDayExpanded) return
                } else {
                    eventRect.rect = null
                }
            }
        }
    }


    /**
     * Draws "+N" with the overflow text paint, inside a width of rect.right - left minus padding
     * on both sides. ALIGN_OPPOSITE puts the text on the far side from the text direction's start.
     */
    private fun drawOverflowCount(leftAllDaysForThisDay: Int, rect: RectF, canvas: Canvas, top: Float, left: Float) {
        val padding = weekview.eventPadding
        val width = rect.right - left - 2 * padding
        val overflowLayout = "+$leftAllDaysForThisDay"
        val staticLayout = StaticLayout(overflowLayout, weekview.overflowTextPaint, width.toInt(), Layout.Alignment.ALIGN_OPPOSITE, 1f, 0f, false)
        // The save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        canvas.translate(left + padding, top + padding)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * True only when colorRules is set, fine location is not denied (-1 is PERMISSION_DENIED),
     * forecasts are present and more than one day is visible.
     */
    private fun hasWeatherData(): Boolean {
        val colorRules = colorRules
        return colorRules != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != -1 && !colorRules.getForecasts().isNullOrEmpty() && weekview.numberOfVisibleDays > 1
    }

    fun drawDay(dayNumber: Int, canvas: Canvas, startPixel: Float, startClipPixel: Float) {
        val today: DateTime = WeekViewFormats.getStartOfToday()
        // In left-to-right layout, dayNumber 1 maps to today. In right-to-left layout it maps to
        // today minus dayNumber + 1 days, so dayNumber 1 gives two days ago.
        val instance = if (weekview.isLeftToRight) today.plusDays(dayNumber - 1) else today.plusDays(-dayNumber - 1)
        val isToday = DateUtils2.isSameDay(instance, CalendarManager.getInstance(context).today)

        val headerText = WeekViewFormats.getHourLabelFormatter(weekview.formatType, context).interpretDate(instance)
        val listLabel = headerText?.split("\n".toRegex())?.toTypedArray()
        val centerPixel = startPixel + weekview.columnWidth.toFloat() / 2f
        var top: Float = (weekview.headerTextTop + textOffset * 2).toFloat()
        val paint = hourPaint
        if (listLabel != null) {
            val originalColor = weekview.headerTextColor
            titlePaint.color = originalColor
            for (i in listLabel.indices) {
                val text = listLabel[i]
                if (i == 1) {
                    if (!weekview.isHeaderHidden) {
                        canvas.drawText(text, centerPixel, top, paint)
                    }
                } else {
                    if (!weekview.isHeaderHidden) {
                        titlePaint.color = originalColor
                        // On hinge devices, the text sits lower and each line step is 1.75 times
                        // hourPaint's line height instead of 1.5. In both layouts, today's label
                        // gets a 14sp filled circle behind it.
                        val start = if (ViewUtils.hasHingeSensor(context)) {
                            if (isToday) canvas.drawCircle(centerPixel, top + 2 * textOffset.toFloat(), DisplayUtils.spToPx(14f, context), todayPaint)

                            canvas.drawText(text, centerPixel, (top + DisplayUtils.spToPx(12f, context) * 0.75).toFloat(), titlePaint)
                            (paint.descent() - paint.ascent()) * 1.75f
                        } else {
                            if (isToday) canvas.drawCircle(centerPixel, top - DisplayUtils.spToPx(3f, context), DisplayUtils.spToPx(14f, context), todayPaint)

                            canvas.drawText(text, centerPixel, top + textOffset.toFloat(), titlePaint)
                            (paint.descent() - paint.ascent()) * 1.5f
                        }
                        top += start
                    }
                }
            }
        }

        if (hasWeatherData()) {
            val colorRules = colorRules
            if (colorRules != null) {
                // Sets how far above contentHeight the forecast sits, as a fraction of
                // headerPadding: 0.75 on hinge devices, 0.35 otherwise.
                val listerner = if (ViewUtils.hasHingeSensor(context)) 0.75f else 0.35f
                weatherDrawer.drawForecast(canvas, instance, centerPixel, ((sizesManager.contentHeight.toFloat() - (listerner) * weekview.headerPadding)), weekview.numberOfVisibleDays, weekview.headerPadding.toFloat(), weekview.columnWidth.toFloat(), weekview.eventPadding.toFloat(), colorRules)
            }
        }

        // A start-of-week line is drawn only in the column whose weekday equals the configured
        // first day of the week.
        if (instance.dayOfWeek == weekview.firstDayOfWeek) {
            linesDrawer.drawDayStartLine(canvas, startPixel)
        }

        // Events are drawn last so they sit on top of the labels, forecast and lines.
        drawEvents(instance, startPixel, canvas, startClipPixel, weekview.isLeftToRight)
    }

    init {
        headerPaint.style = Paint.Style.FILL
        hourPaint.color = Color.parseColor("#767676")
        hourPaint.textAlign = Paint.Align.CENTER
        hourPaint.textSize = DisplayUtils.spToPx(13f, context)
        val rect = Rect()
        // Measures the five characters of "00 PM" at 13sp to set both text heights.
        hourPaint.getTextBounds("00 PM", 0, 5, rect)
        textHeight = rect.height().toFloat()
        textLineHeight = rect.height().toFloat()
        // Copied after hourPaint is set up, so the title paint takes its colour and centring
        // before being resized.
        titlePaint = TextPaint(hourPaint)
        titlePaint.apply {
            textSize = DisplayUtils.spToPx(20f, context)
            typeface = ResourcesCompat.getFont(context, R.font.sf_ui_display_light)
        }
        // Hinge devices get tighter offsets, which shifts both the header labels and the event
        // rows.
        if (ViewUtils.hasHingeSensor(context)) {
            textOffset = 2
            textMargin = 6
        }
        todayPaint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.primaryColor)
        }
    }
}
