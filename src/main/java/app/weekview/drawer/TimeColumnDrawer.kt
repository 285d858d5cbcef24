/*
 * Paints the hour-label column of a week view, on the left for left-to-right layouts and on the
 * right otherwise. It fills the column background, clips to the column and draws a label for hours
 * 1 to 23 at positions that follow the vertical scroll origin. Sizes, paints and the label format
 * come from WeekViewInterface.
 */
package app.weekview.drawer

import a24me.veltaza.R
import a24me.veltaza.customComponents.weekview.WeekViewFormats
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat

class TimeColumnDrawer(
    private val weekview: WeekViewInterface,
    private val context: Context,
) {
    private val backgroundPaint = Paint()

    fun drawTimeColumn(canvas: Canvas, isLTR: Boolean) {
        val left = if (isLTR) 0f else weekview.viewWidth - weekview.headerColumnWidth
        val right = if (isLTR) weekview.headerColumnWidth else weekview.viewWidth.toFloat()
        val top = (weekview.headerHeight + weekview.headerPadding).toFloat()
        val start = if (isLTR) weekview.timeTextLeft else weekview.viewWidth - weekview.timeTextWidth - weekview.headerPadding

        canvas.drawRect(left, top, right, weekview.viewHeight, weekview.headerColumnBackgroundPaint)

        if (!isLTR)
            // RTL layouts get an extra fill in the app background colour over the header-column
            // paint.
            canvas.drawRect(left, top, right, weekview.viewHeight, backgroundPaint)

        // The clip keeps labels from spilling outside the column; restore at the end must pair
        // with this save.
        canvas.save()
        canvas.clipRect(left, top, right, weekview.viewHeight)
        canvas.drawRect(left, top, right, weekview.viewHeight, weekview.headerColumnBackgroundPaint)

        for (time in 0..23) {
            // Hour 0 gets no label.
            if (time == 0) continue
            // Centres the label on the hour line: header 50, origin 0, hour height 60, text height
            // 20 and offset 0 put hour 2 at 50+120+10 = 180.
            val bottom = weekview.headerHeight + weekview.currentOriginY + weekview.hourHeight * time + weekview.timeTextHeight / 2 + weekview.timeTextOffset
            // The formatter is looked up again for every hour; a null label raises
            // IllegalStateException.
            val hour = WeekViewFormats.getHourLabelFormatter(weekview.formatType, context).interpretTime(time) ?: throw IllegalStateException("A DateTimeInterpreter must not return null time")
            // Labels at or past the view bottom are skipped; those above the top are cut by the
            // clip.
            if (bottom < weekview.viewHeight) {
                canvas.drawText(hour, start, bottom, weekview.timeTextPaint)
            }
        }
        canvas.restore()
    }

    init {
        backgroundPaint.color = ContextCompat.getColor(context, R.color.background_color)
        backgroundPaint.style = Paint.Style.FILL
    }
}
