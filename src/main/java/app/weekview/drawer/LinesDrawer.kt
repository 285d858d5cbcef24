/*
 * Draws the horizontal hour separators, the vertical day-start line and the current-time marker
 * for one day column of a week view. Positions come from the header height, padding, scroll origin
 * and hour height read from WeekViewInterface and WeekHeaderHeightManager. The caller passes the
 * column's left x as startPixel on each call. linePoints and lineCount are replaced on every
 * drawHourLines call, and the two own paints are set once in init.
 */
package app.weekview.drawer

import a24me.veltaza.R
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import app.veltaza.customComponents.weekview.managers.WeekHeaderHeightManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import org.joda.time.DateTime

class LinesDrawer(
    private val sizesManager: WeekHeaderHeightManager,
    private val weekview: WeekViewInterface,
    private val context: Context,
) {

    private var linePoints: FloatArray = FloatArray(1)
    private var lineCount: Int = 0
    private val hourLinePaint = Paint()
    private val nowLinePaint = Paint()

    fun drawHourLines(canvas: Canvas, startPixel: Float, mHourSeparatorPaint: Paint) {
        // Sizes the buffer from the hour rows that fit below the headers, plus one, times visible
        // days plus one: with view height 1000, header 100, padding 10, all-day 80 and hour height
        // 50, that is (1000-100-20-80)/50+1 = 17, and 17*8 = 136 lines (544 floats) for 7 days.
        lineCount =
            ((weekview.viewHeight - sizesManager.lastHeaderHeight - 2 * weekview.headerPadding - weekview.allDaySectionHeight) / weekview.hourHeight).toInt() + 1
        lineCount *= weekview.numberOfVisibleDays + 1
        if (lineCount > 0) {
            linePoints = FloatArray(lineCount * 4)
            var i = 0
            for (time in 0..23) {
                var top = sizesManager.lastHeaderHeight + weekview.currentOriginY + weekview.hourHeight * time + weekview.headerPadding
                // Keeps only hours whose line falls below the all-day section, minus the separator
                // height, and above the view bottom; each kept line takes four floats,
                // x1,y1,x2,y2.
                if (top > sizesManager.lastHeaderHeight + weekview.allDaySectionHeight - weekview.hourSeparatorHeight && top < weekview.viewHeight && startPixel + weekview.columnWidth - startPixel > 0) {
                    linePoints[i * 4] = startPixel
                    linePoints[i * 4 + 1] = top
                    linePoints[i * 4 + 2] = startPixel + weekview.columnWidth
                    linePoints[i * 4 + 3] = top
                    i++
                }
            }
            canvas.drawLines(linePoints, mHourSeparatorPaint)
        }
    }

    // Vertical line at the start of the day.
    fun drawDayStartLine(canvas: Canvas, startPixel: Float) {
        canvas.drawLine(
            startPixel, sizesManager.lastHeaderHeight + weekview.headerPadding, startPixel,
            weekview.viewHeight, hourLinePaint
        )
    }

    fun drawNowLine(canvas: Canvas, startPixel: Float, mNowLinePaint: Paint, isLTR: Boolean, nowThicknes: Int) {
        val top: Float = sizesManager.lastHeaderHeight + weekview.currentOriginY + nowThicknes * 2
        val today = DateTime()
        // Converts the clock time to a vertical offset: at 14:30 with hour height 50 this is
        // 14.5*50 = 725.
        val yBottom = (today.hourOfDay + today.minuteOfHour / 60f) * weekview.hourHeight
        // In RTL the line stops where the time column begins at the right edge.
        val stopX = if (isLTR) weekview.viewWidth.toFloat() else weekview.viewWidth - weekview.headerColumnWidth
        canvas.drawLine(startPixel, top + yBottom, stopX, top + yBottom, mNowLinePaint)
        // A radius-10 circle centred 10px left of startPixel, so its right edge meets the line's
        // start.
        canvas.drawCircle(startPixel - 10, top + yBottom, 10F, nowLinePaint)

    }

    init {
        hourLinePaint.strokeWidth = 2f
        hourLinePaint.color = Color.rgb(102, 102, 102)
        nowLinePaint.color = ContextCompat.getColor(context, R.color.primaryColor)
        nowLinePaint.style = Paint.Style.FILL
    }
}
