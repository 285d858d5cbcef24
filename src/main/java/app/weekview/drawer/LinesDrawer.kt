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
        lineCount =
            ((weekview.getViewHeight() - sizesManager.lastHeaderHeight - 2 * weekview.getHeaderPadding() - weekview.getAllDaySectionHeight()) / weekview.getHourHeight()).toInt() + 1
        lineCount *= weekview.getNumberOfVisibleDays() + 1
        if (lineCount > 0) {
            linePoints = FloatArray(lineCount * 4)
            var i = 0
            for (time in 0..23) {
                var top = sizesManager.lastHeaderHeight + weekview.getCurrentOriginY() + weekview.getHourHeight() * time + weekview.getHeaderPadding()
                if (top > sizesManager.lastHeaderHeight + weekview.getAllDaySectionHeight() - weekview.getHourSeparatorHeight() && top < weekview.getViewHeight() && startPixel + weekview.getColumnWidth() - startPixel > 0) {
                    linePoints[i * 4] = startPixel
                    linePoints[i * 4 + 1] = top
                    linePoints[i * 4 + 2] = startPixel + weekview.getColumnWidth()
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
            startPixel, sizesManager.lastHeaderHeight + weekview.getHeaderPadding(), startPixel,
            weekview.getViewHeight(), hourLinePaint
        )
    }

    fun drawNowLine(canvas: Canvas, startPixel: Float, mNowLinePaint: Paint, isLTR: Boolean, nowThicknes: Int) {
        val top: Float = sizesManager.lastHeaderHeight + weekview.getCurrentOriginY() + nowThicknes * 2
        val today = DateTime()
        val yBottom = (today.hourOfDay + today.minuteOfHour / 60f) * weekview.getHourHeight()
        val stopX = if (isLTR) weekview.getViewWidth() else weekview.getViewWidth() - weekview.getHeaderColumnWidth()
        canvas.drawLine(startPixel, top + yBottom, stopX, top + yBottom, mNowLinePaint)
        canvas.drawCircle(startPixel - 10, top + yBottom, 10F, nowLinePaint)

    }

    init {
        hourLinePaint.strokeWidth = 2f
        hourLinePaint.color = Color.rgb(102, 102, 102)
        nowLinePaint.color = ContextCompat.getColor(context, R.color.primaryColor)
        nowLinePaint.style = Paint.Style.FILL
    }
}
