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
        val left = if (isLTR) 0f else weekview.getViewWidth() - weekview.getHeaderColumnWidth()
        val right = if (isLTR) weekview.getHeaderColumnWidth() else weekview.getViewWidth()
        val top = weekview.getHeaderHeight() + weekview.getHeaderPadding()
        val start = if (isLTR) weekview.getTimeTextLeft() else weekview.getViewWidth() - weekview.getTimeTextWidth() - weekview.getHeaderPadding()

        canvas.drawRect(left, top, right, weekview.getViewHeight(), weekview.getHeaderColumnBackgroundPaint())

        if (!isLTR)
            canvas.drawRect(left, top, right, weekview.getViewHeight(), backgroundPaint)

        canvas.save()
        canvas.clipRect(left, top, right, weekview.getViewHeight())
        canvas.drawRect(left, top, right, weekview.getViewHeight(), weekview.getHeaderColumnBackgroundPaint())

        for (time in 0..23) {
            if (time == 0) continue
            val bottom = weekview.getHeaderHeight() + weekview.getCurrentOriginY() + weekview.getHourHeight() * time + weekview.getTimeTextHeight() / 2 + weekview.getTimeTextOffset()
            val hour = WeekViewFormats.getHourLabelFormatter(weekview.getFormatType(), context).interpretTime(time) ?: throw IllegalStateException("A DateTimeInterpreter must not return null time")
            if (bottom < weekview.getViewHeight()) {
                canvas.drawText(hour, start, bottom, weekview.getTimeTextPaint())
            }
        }
        canvas.restore()
    }

    init {
        backgroundPaint.color = ContextCompat.getColor(context, R.color.background_color)
        backgroundPaint.style = Paint.Style.FILL
    }
}
