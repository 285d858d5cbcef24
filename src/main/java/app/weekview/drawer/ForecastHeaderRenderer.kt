/*
 * Draws a weather icon, and sometimes a temperature label, in the day header for today and later
 * days. The label's size is measured once at construction from a fixed sample string;
 * getIconPadding and getLabelHeight expose the sizes for the header layout. drawForecast looks up
 * the day's forecast by ISO date through the passed interface and gets the icon from
 * WeatherManager. It draws the icon and label side by side in a 3-day view or a landscape 7-day
 * view when the column is wide enough. Otherwise it draws only the icon, and only in multi-day
 * views.
 */
package app.weekview.drawer

import a24me.veltaza.R
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import app.veltaza.managers.WeatherManager
import a24me.veltaza.utils.DateUtils2
import app.ui.callbacks.GroupcalInterface as EventColorRules

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat

import org.joda.time.DateTime

class ForecastHeaderRenderer(private val context: Context, private val weekViewInterface: WeekViewInterface) {

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.resources.getDimensionPixelSize(R.dimen.header_forecast_font_size).toFloat()
        color = ContextCompat.getColor(context, R.color.main_screen_primary_text_color)
    }

    private var labelHeight: Int = 0
    private var labelWidth: Float = 0f
    private var iconPadding: Float = 0f

    init {
        iconPadding = context.resources.getDimensionPixelSize(R.dimen.header_forecast_padding).toFloat()
        measureLabel()
    }

    /**
     * The 11-character sample acts as the widest label, so its width and height size every label.
     */
    private fun measureLabel() {
        val bounds = Rect()
        labelWidth = textPaint.measureText("00˚C - 00˚C")
        textPaint.getTextBounds("00˚C - 00˚C", 0, 11, bounds)
        labelHeight = bounds.height()
    }

    fun getIconPadding(): Float {
        return iconPadding
    }

    fun getLabelHeight(): Int {
        return labelHeight
    }

    fun drawForecast(
        canvas: Canvas,
        day: DateTime,
        x: Float,
        y: Float,
        mNumberOfVisibleDays: Int,
        mHeaderRowPadding: Float,
        mWidthPerDay: Float,
        mEventPadding: Float,
        veltaZaEventsInterface: EventColorRules
    ) {
        // The icon's top sits one label height above y, plus 4px.
        val yTop = y - labelHeight + 4
        // Past days get nothing.
        if (DateUtils2.isSameDay(day.millis, System.currentTimeMillis()) || DateUtils2.isAfter(day.millis, System.currentTimeMillis())) {
            val date = DateUtils2.getISODateFormat().format(day.toDate())
            val forecastResponse = veltaZaEventsInterface.getForecastsByDate().get(date)

            // A null weather code is passed as 0.
            forecastResponse?.let { forecast ->
                WeatherManager.getIcon(forecast.weatherCode ?: 0, day.millis)?.let { weatherIcon ->
                    if (mNumberOfVisibleDays == 3 || mNumberOfVisibleDays == 7 && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Icon and temperature label side by side when the day column is wide enough
                        if (labelWidth + iconPadding < mWidthPerDay - mEventPadding) {
                            // Example: x 100, label width 80 and padding 20 give xMiddle 70 and an
                            // icon x of 50.
                            val xMiddle = x - labelWidth / 2 + iconPadding / 2
                            val xIcon = xMiddle - iconPadding
                            canvas.drawBitmap(weatherIcon, xIcon, yTop, null)
                            // Baseline at one padding below the icon top, raised by the header row
                            // padding.
                            canvas.drawText(veltaZaEventsInterface.getTimeLabel(date), xMiddle, yTop + iconPadding - mHeaderRowPadding, textPaint)
                            return
                        }
                    }
                    // Fallback for views too narrow for the side-by-side form: the icon alone,
                    // shifted left by a day width and half the padding.
                    if (mNumberOfVisibleDays > 1) {
                        canvas.drawBitmap(weatherIcon, x - weekViewInterface.dayWidth - iconPadding / 2, yTop, null)
                    }
                }
            }
        }
    }
}
