/*
 * Draws the contents of one calendar event box onto a canvas: its title and, for some events, one
 * trailing icon or a row of overlapping icons. drawEvent is the entry point: it picks a text paint
 * from the event's state and the visible day count, chooses a compact or full title form, builds a
 * StaticLayout once and caches it on the EventRect, then moves the canvas and draws it. All-day
 * events take a separate path when a color-rules interface is set. Without that interface,
 * non-all-day events never get a layout, so nothing is drawn for them. All events share one cached
 * text height and one bitmap paint.
 */
package app.weekview.drawer

import a24me.veltaza.R
import a24me.veltaza.customComponents.weekview.WeekView
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import app.veltaza.customComponents.weekview.managers.WeekHeaderHeightManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.ViewUtils
import app.ui.callbacks.GroupcalInterface as EventColorRules
import a24me.veltaza.customComponents.weekview.EventRect
import app.ui.callbacks.MainScreenInterface

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils

import androidx.core.content.ContextCompat

class EventRenderer(
    private val weekViewInterface: WeekViewInterface,
    private val context: Context,
    private val sizesManager: WeekHeaderHeightManager
) {
    private val tag = javaClass.simpleName
    /**
     * Pixels subtracted from the available width when placing a single left-to-right trail icon,
     * and from each icon's x in a left-to-right icon row.
     */
    private val trailPadding = 8

    /**
     * Shared by every icon draw: drawTrailIcon sets its alpha per event, and drawTrailIcons keeps
     * whatever alpha the last call left.
     */
    private val bitmapPaint = Paint()
    private var eventsInterface: EventColorRules? = null
    private var trailProvider: MainScreenInterface? = null
    /**
     * Used as the height threshold for the compact title form and as a margin subtracted from the
     * title width.
     */
    private val minEventHeight: Int = context.resources.getDimensionPixelSize(R.dimen.one_single)

    /**
     * Base paint; the other paints copy it once at construction, so later changes to this one do
     * not reach them.
     */
    private val primaryTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
        style = Paint.Style.FILL
        color = weekViewInterface.headerTextColor
        textSize = weekViewInterface.headerFontSize
    }

    /**
     * Same settings as the base paint; chosen instead of it when exactly one day is visible.
     */
    private val altTextPaint: TextPaint = TextPaint(primaryTextPaint)
    private val highlightTextPaint: TextPaint = TextPaint(primaryTextPaint).apply {
        color = ContextCompat.getColor(context, R.color.task_color_theme)
    }
    private val mutedTextPaint: TextPaint = TextPaint(primaryTextPaint).apply {
        color = ContextCompat.getColor(context, R.color.main_screen_secondary_text_color)
    }
    private val highlightAltPaint: TextPaint = TextPaint(altTextPaint).apply {
        color = ContextCompat.getColor(context, R.color.task_color_theme)
    }
    private val mutedAltPaint: TextPaint = TextPaint(altTextPaint).apply {
        color = ContextCompat.getColor(context, R.color.main_screen_secondary_text_color)
    }
    /**
     * Its alpha is overwritten by pickTextPaint for each dimmed event it is returned for.
     */
    private val alphaTextPaint: TextPaint = TextPaint(primaryTextPaint).apply {
        alpha = WeekView.textAlpha
    }

    private val arrowLeftBitmap: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_white)!!)
    private val arrowRightBitmap: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_white)!!)

    /**
     * When true, the white variants of the task icons below are loaded instead of the regular
     * ones.
     */
    private val useAltIcons: Boolean = ViewUtils.hasHingeSensor(context)

    private val taskIcon6: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, if (useAltIcons) R.drawable.ic_todayscheddle_task6_white else R.drawable.ic_todayscheddle_task6)!!)
    private val taskIcon7: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, if (useAltIcons) R.drawable.ic_todayscheddle_task7_white else R.drawable.ic_todayscheddle_task7)!!)
    private val taskIcon8: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, if (useAltIcons) R.drawable.ic_todayscheddle_task8_white else R.drawable.ic_todayscheddle_task8)!!)
    private val taskIcon13: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, if (useAltIcons) R.drawable.ic_todayscheddle_task13_white else R.drawable.ic_todayscheddle_task13)!!)
    private val taskIcon10: Bitmap =
        PicUtils.drawableToBitmap(ContextCompat.getDrawable(context, if (useAltIcons) R.drawable.ic_todayscheddle_task10_white else R.drawable.ic_todayscheddle_task10)!!)

    /**
     * Attendee events always qualify. Tasks and notes qualify only when their taskType is
     * non-empty and not "1", and only in a 1- or 3-day view. All other events return false.
     */
    private fun hasTrailIcon(event: Event24Me): Boolean {
        if (event.isAttendee) return true
        if (!(event.isTask || event.isNote)) return false
        if (TextUtils.isEmpty(event.taskType)) return false
        if (event.taskType == "1") return false
        return weekViewInterface.visibleDayCount == 1 || weekViewInterface.visibleDayCount == 3
    }

    /**
     * A null bitmap draws nothing. The y position is always headerRowCount. The x position is
     * offset minus the corner radius for right-to-left text, otherwise availableWidth minus
     * trailPadding.
     */
    private fun drawTrailIcon(
        canvas: Canvas,
        trailPicture: Bitmap?,
        offset: Float,
        availableWidth: Float,
        rtl: Boolean,
        event24Me: Event24Me
    ) {
        if (trailPicture == null) return
        bitmapPaint.alpha = weekViewInterface.getEventAlphaFor(event24Me)
        canvas.drawBitmap(
            trailPicture,
            if (rtl) offset - weekViewInterface.eventCornerRadius else (availableWidth - trailPadding),
            sizesManager.headerRowCount.toFloat(),
            bitmapPaint
        )
    }

    /**
     * The list must not be empty, because its first bitmap sets the start; drawEvent only calls
     * this after checking the size. Example: three 20px icons, originalWidth 200, headerRowCount
     * 4: left-to-right x values are 168, 158 and 148.
     */
    private fun drawTrailIcons(
        canvas: Canvas,
        trailPictures: List<Bitmap>,
        offset: Float,
        originalWidth: Int,
        rtl: Boolean
    ) {
        var offset_ = (originalWidth - trailPictures[0].width - sizesManager.headerRowCount).toFloat()
        var offsetRtl = offset - weekViewInterface.eventCornerRadius

        for (trailPicture in trailPictures) {
            canvas.drawBitmap(
                trailPicture,
                if (rtl) offsetRtl else offset_ - trailPadding,
                sizesManager.headerRowCount.toFloat(),
                bitmapPaint
            )
            // Icons overlap each other by half their width
            offset_ -= (trailPicture.width / 2)
            offsetRtl += (trailPicture.width / 2)
        }
    }

    /**
     * Precedence is dimmed first, then task or note, then the day count. Priority "2" selects the
     * muted color, and any other priority selects the highlight color.
     */
    private fun pickTextPaint(event: Event24Me): TextPaint {
        val visibleDayCount = weekViewInterface.visibleDayCount
        return when {
            event.isDimmed -> alphaTextPaint.apply { alpha = weekViewInterface.getEventAlphaFor(event) }
            event.isTask || event.isNote -> when {
                visibleDayCount == 1 -> if (event.priority == "2") mutedAltPaint else highlightAltPaint
                else -> if (event.priority == "2") mutedTextPaint else highlightTextPaint
            }
            visibleDayCount == 1 -> altTextPaint
            else -> primaryTextPaint
        }
    }

    /**
     * Cache shared by every event and paint; 0 means not yet measured.
     */
    private var textHeight: Int = 0

    // Measured once; later calls return the cached height whatever the text
    private fun getTextHeight(paint: TextPaint, text: String): Int {
        // If the first text measures zero height, nothing is cached and the next call measures
        // again.
        if (textHeight == 0) {
            val bounds = Rect()
            paint.getTextBounds(text, 0, text.length, bounds)
            textHeight = bounds.height()
        }
        return textHeight
    }

    /**
     * originalTop and originalLeft are the box origin used for all offsets; bounds must be
     * non-null, because it is dereferenced with !!.
     */
    fun drawEvent(
        eventRect: EventRect?,
        canvas: Canvas,
        originalTop: Float,
        originalLeft: Float,
    ) {
        if (eventRect == null) return
        val bounds = eventRect.bounds
        val event = eventRect.event ?: return

        // Alpha comes from originalEvent, while the text and icons use event.
        val eventAlpha = weekViewInterface.getEventAlphaFor(eventRect.originalEvent)
        val cornerRadius = weekViewInterface.eventCornerRadius.toFloat()
        val doubleCornerRadius = cornerRadius * 2
        // Example: bottom 300, originalTop 200, corner radius 4 gives 92, which later limits the
        // number of title lines.
        val taskEventHeight = (bounds!!.bottom - originalTop - doubleCornerRadius).toInt()
        var trailMaxWidth = (bounds.right - originalLeft - doubleCornerRadius).toInt()
        val originalWidth = trailMaxWidth
        val visibleDayCount = weekViewInterface.visibleDayCount
        val isHebrew = ViewUtils.containsHebrewChars(event.name)

        // Horizontal nudge applied just before each draw: negative for Hebrew titles and larger in
        // size when the event has labels.
        var labelMargin = if (isHebrew) -2f else 2f
        if (needsLabelMargin(event)) labelMargin = if (isHebrew) -6f else 6f

        val maxHeight = bounds.bottom - bounds.top - cornerRadius
        val paint = pickTextPaint(event)

        // Nothing is drawn when the box is shorter than one line of text.
        if (maxHeight < getTextHeight(paint, event.getName() ?: "A")) return

        if (event.isAllDay && eventsInterface != null) {
            val events = eventsInterface ?: return
            // Built only on the first draw and reused afterwards. Its width is the whole view
            // width, so the clipRect below trims it to the box.
            val layout = eventRect.layout ?: run {
                val spannable = events.buildTitle(
                    event, context, true, false,
                    getTextHeight(pickTextPaint(event), "Test"),
                    cornerRadius.toInt(),
                    weekViewInterface.visibleDayCount != 7, eventAlpha
                )
                StaticLayout.Builder.obtain(
                    spannable, 0, spannable.length,
                    pickTextPaint(event), weekViewInterface.viewWidth
                ).apply {
                    setLineSpacing(0f, 1.0f)
                    setIncludePad(false)
                    setTextDirection(if (event.isTitleValid(context)) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
                }.build().also { eventRect.layout = it }
            }

            val textHeight = getTextHeight(pickTextPaint(event), layout.text.toString())
            canvas.save()
            canvas.clipRect(bounds)
            // Puts the text a quarter of the free vertical space below the top; for example,
            // height 40 and text height 12 give originalTop + 7.
            val y = originalTop + (bounds.height() - textHeight) / 4

            // Multi-day events move one corner radius left when isTitleValid is true, otherwise
            // one radius right.
            if (event.eventLen > 1) {
                canvas.translate(
                    originalLeft - (if (event.isTitleValid(context)) cornerRadius else -cornerRadius),
                    y
                )
            } else {
                // For a single-day event with isTitleValid true, shifting left by the view width
                // and right by trailMaxWidth puts the view-wide layout's right edge at
                // originalLeft + radius + trailMaxWidth.
                canvas.translate(
                    originalLeft + cornerRadius - (if (event.isTitleValid(context)) weekViewInterface.viewWidth
                        .toFloat() else 0f)
                            + (if (event.isTitleValid(context)) trailMaxWidth.toFloat() else 0f), y
                )
            }

            canvas.translate(labelMargin, 0f)
            eventRect.layout!!.draw(canvas)
            canvas.restore()
            return
        }

        val rectHeight = bounds.height()
        // Compact form when the inner height is at most minEventHeight; for example, height 10
        // with radius 4 gives 2, which is compact when minEventHeight is 2.
        var allDayStyle = rectHeight - doubleCornerRadius <= minEventHeight
        // Example: minEventHeight 2, radius 4 and width 30 give 10 / 30 = 0.33, so an attendee
        // event uses the compact form.
        if (event.isAttendee && (minEventHeight * 3 + cornerRadius) / originalWidth > 0.3f) allDayStyle =
            true

        // In a 1-day view this is twice the eight_dp dimension; in other views it is the corner
        // radius. It also serves as the text's left inset and the icon offset.
        var trailIconSize = context.resources.getDimensionPixelSize(R.dimen.eight_dp) * 2f
        val trailPicture = hasTrailIcon(event)
        if (visibleDayCount > 1) trailIconSize = cornerRadius

        if (visibleDayCount == 1) trailMaxWidth -= trailIconSize.toInt()
        // Stops when the remaining width cannot hold one text height.
        if (trailMaxWidth + cornerRadius < getTextHeight(pickTextPaint(event), "Test")) return
        eventsInterface?.applyColors(event)

        val layoutAlignment =
            if (isHebrew) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
        var eventTitleWidth = originalWidth - minEventHeight

        if (visibleDayCount == 1 && isHebrew) eventTitleWidth -= trailIconSize.toInt()

        var trail = false
        // A trail is allowed only when the title still keeps 70% of the box; for example, width
        // 200, minEventHeight 2, radius 4 and headerRowCount 4 give 186 ≥ 140.
        if (trailPicture && !allDayStyle && eventTitleWidth - doubleCornerRadius - sizesManager.headerRowCount >= originalWidth * 0.7f) {
            trail = true
            trailMaxWidth = eventTitleWidth
        }

        if (trailMaxWidth > 0) {
            canvas.save()
            val textTop = originalTop + cornerRadius
            // This origin is used only for the icons; it is restored before the text is
            // positioned.
            canvas.translate(
                originalLeft + cornerRadius + sizesManager.headerRowCount + weekViewInterface.headerScale,
                textTop + sizesManager.headerRowCount
            )

            // A trail is also switched on when the name and subtitle fit the width. Otherwise the
            // title width becomes trailMaxWidth, even if the trail was set earlier.
            if (!TextUtils.isEmpty(event.getName()) && weekViewInterface.measureTextWidth(
                    pickTextPaint(event),
                    "${event.getName()}\n${event.getSubtitle()}"
                ) < trailMaxWidth - minEventHeight - cornerRadius
                && trailPicture && weekViewInterface.modeOrThrow == CalendarActivity.CALENDAR_MODE.ALL && !allDayStyle && trailPicture
            ) {
                trail = true
            } else {
                eventTitleWidth = trailMaxWidth
            }

            var trailBitmap: Bitmap? = null
            var trailWidth = 0

            // Tasks use one preloaded icon chosen by taskType, and unlisted types get none. Other
            // events ask trailProvider, passing 3.
            if (trail) {
                if (event.isTask) {
                    trailBitmap = when (event.taskType) {
                        "6" -> taskIcon6
                        "7" -> taskIcon7
                        "8" -> taskIcon8
                        "10" -> taskIcon10
                        "13" -> taskIcon13
                        else -> null
                    }
                } else {
                    trailProvider?.getEventBitmaps(event, 3)?.let { trailPics ->
                        if (trailPics.size > 0) {
                            // n icon widths plus half of one; for example, three 20px icons
                            // reserve 70px, so the title width becomes originalWidth - 70.
                            trailWidth = trailPics[0].width * trailPics.size + trailPics[0].width / 2
                            eventTitleWidth = originalWidth - trailWidth
                            drawTrailIcons(canvas, trailPics, trailIconSize, originalWidth, isHebrew)
                        }
                    }
                }

                // The single icon is drawn at the title's right edge, and its width is reserved
                // for right-to-left text.
                trailBitmap?.let {
                    trailWidth = it.width
                    drawTrailIcon(
                        canvas, it, trailIconSize, eventTitleWidth.toFloat(),
                        isHebrew, event
                    )
                }
            }

            canvas.restore()
            canvas.save()

            // The title moves down by headerScale when icons were drawn.
            val yOffset = if (trail) weekViewInterface.headerScale.toFloat() else 0f

            // Hebrew text starts after the reserved icon width; other text starts after the icon
            // size plus the corner radius.
            if (isHebrew) canvas.translate(originalLeft + trailWidth, textTop + yOffset)
            else canvas.translate(originalLeft + trailIconSize + cornerRadius, textTop + yOffset)

            // Built once per EventRect. The truncated flag records whether the compact form was
            // used.
            if (eventRect.layout == null) {
                eventRect.truncated = allDayStyle

                var spannable = eventsInterface?.buildTitle(
                    event, context, true, allDayStyle,
                    getTextHeight(pickTextPaint(event), "Test"),
                    cornerRadius.toInt(), weekViewInterface.visibleDayCount != 7, eventAlpha
                )

                if (spannable != null) {
                    // Title too tall for the event: rebuild it in the shortened form
                    if (2 * sizesManager.measureTextHeight(
                            spannable.toString(),
                            pickTextPaint(event)
                        ) >= taskEventHeight - doubleCornerRadius
                    ) {
                        // Rebuilt when two lines of the full title need at least taskEventHeight
                        // minus two corner radii.
                        spannable = eventsInterface?.buildTitle(
                            event, context, true, true,
                            getTextHeight(pickTextPaint(event), "Test"),
                            cornerRadius.toInt(),
                            weekViewInterface.visibleDayCount != 7, eventAlpha
                        )
                        eventRect.truncated = true
                    }

                    if (spannable != null) {
                        val fontHeight = getTextHeight(pickTextPaint(event), event.getName() ?: "A")
                        val fontSpacing = pickTextPaint(event).fontSpacing / 2
                        // Example: taskEventHeight 92, font height 12 and half spacing 7.5 give 92
                        // / 19 = 4 lines. The value is never below 1.
                        val titleMaxLines = maxOf(taskEventHeight / (fontHeight + fontSpacing).toInt(), 1)

                        val direction = if (isHebrew) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
                        val spannableBuilder = StaticLayout.Builder.obtain(
                            spannable, 0, spannable.length, pickTextPaint(event), eventTitleWidth
                        )
                        // Lines past titleMaxLines are cut, with an ellipsis at the end of the
                        // last one.
                        spannableBuilder.setLineSpacing(0f, 0.95f)
                        spannableBuilder.setIncludePad(false)
                        spannableBuilder.setMaxLines(titleMaxLines)
                        spannableBuilder.setEllipsize(TextUtils.TruncateAt.END)
                        spannableBuilder.setTextDirection(direction)
                        eventRect.layout = spannableBuilder.build()
                    } else {
                        eventRect.layout = StaticLayout(spannable, pickTextPaint(event), eventTitleWidth, layoutAlignment, 1.0f, 0.0f, false)
                    }
                }
            }

            // The label margin is applied after positioning, so it shifts only the title.
            canvas.translate(labelMargin, 0f)
            eventRect.layout?.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * True only for a non-null, non-empty labels collection.
     */
    private fun needsLabelMargin(event: Event24Me): Boolean {
        val labels: Collection<*>? = event.labels
        return labels != null && labels.isNotEmpty()
    }

    /**
     * With null, no title is built for non-all-day events, and the all-day path is skipped.
     */
    fun setEventsInterface(int: EventColorRules?) {
        eventsInterface = int
    }

    /**
     * With null, non-task events that qualify for a trail draw no icon row.
     */
    fun setTrailProvider(int: MainScreenInterface?) {
        trailProvider = int
    }
}
