/*
 * Receives a weather forecast code for one day and, if the code is positive, adds an ImageView to
 * the day's FrameLayout. The ImageView shows the icon WeatherManager returns for that code and the
 * day's millis. It is sized with the parent's shared iconParams.
 */
package a24me.veltaza.customComponents

import app.veltaza.managers.WeatherManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import org.joda.time.DateTime

internal class ForecastIconAdder(private val context: Context, val parent: MonthViewGridBuilder, private val currentDay: DateTime, private val linearLayout: FrameLayout) : (Int) -> Unit {

    override fun invoke(forecastResponse: Int) {
        addForecastIcon(forecastResponse)
    }

    // Only positive forecast codes get an icon
    private fun addForecastIcon(forecastResponse: Int) {
        if (forecastResponse > 0) {
            val icon = ImageView(this.context)
            icon.layoutParams = parent.iconParams
            icon.setImageBitmap(WeatherManager.getIcon(forecastResponse, currentDay.millis))
            linearLayout.addView(icon)
        }
    }

}
