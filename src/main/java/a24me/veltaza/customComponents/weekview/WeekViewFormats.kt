package a24me.veltaza.customComponents.weekview

import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.customComponents.weekview.LabelProvider

import android.content.Context
import android.text.format.DateFormat
import android.view.View

import androidx.core.view.ViewCompat

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object WeekViewFormats {
    val TAG:String = this.javaClass.simpleName
    var hourLabelFormatter: LabelProvider? = null
    private var simpleTimeFormat: SimpleDateFormat? = null
    private var timeFormatter: DateTimeFormatter? = null
    private var dayNumberFormat: SimpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
    var dayNumberFormatter: DateTimeFormatter = DateTimeFormat.forPattern("d")
        private set
    var currentTime: DateTime = DateTime()




    /** How many all-day rows the compact week header shows before it folds the rest into "+N". */
    fun compactHeaderCountFromResource(context: Context): Int =
        context.resources.getInteger(a24me.veltaza.R.integer.num_all_day_events)

    fun getStartOfToday(): DateTime {
        val currentTime = DateTime.now() // Get the current time
        return currentTime.withTimeAtStartOfDay() // Set time to 00:00:00.000
    }




    /**
     * Returns the number of columns to show: six on devices with a hinge sensor,
     * otherwise two or three depending on the screen height.
     */
    public fun getColumnCount(context: Context): Int {
        val screenHeight = context.resources.displayMetrics.heightPixels

        return if (ViewUtils.hasHingeSensor(context)) {
            6 // Hinge sensor detected
        } else {
            if (screenHeight < 1800) {
                2
            } else {
                3
            }
        }
    }



    /**
     * Returns the shared HourLabelFormatter, creating it and the time formats on first use.
     */
    fun getHourLabelFormatter(sdfDayName: DateTimeFormatter, context: Context): LabelProvider {


        if(simpleTimeFormat==null)
            simpleTimeFormat = if (DateFormat.is24HourFormat(context)) {
                // 24-hour format
                SimpleDateFormat("HH:mm", Locale.getDefault())
            } else {
                // 12-hour format
                SimpleDateFormat("h a", Locale.getDefault())
            }


        if(timeFormatter==null)
            timeFormatter = if (DateFormat.is24HourFormat(context)) {
                DateTimeFormat.forPattern("HH:mm")
            } else {
                DateTimeFormat.forPattern("h a")
            }

        if(hourLabelFormatter==null)
            hourLabelFormatter =HourLabelFormatter(sdfDayName)

        return hourLabelFormatter!!
    }
    /**
     * Formatter for hour labels and day labels in the week view.
     */
    class HourLabelFormatter(private val sdfDayName: DateTimeFormatter) : LabelProvider {

        override fun hourLabel(hour: Int): String? {
            var result: String? = null
            try {
                currentTime = currentTime.withHourOfDay(hour).withMinuteOfHour(0)
                result = timeFormatter?.print(currentTime)
            } catch (e: Exception) {
                e.printStackTrace()
                result = ""
            }
            return result
        }

        override fun dayLabel(date: DateTime?): String {
            return try {
                "${dayNumberFormatter.print(date)}\n${sdfDayName.print(date)}"
            } catch (e: Exception) {
                ""
            }
        }
    }


    /**
     * Checks if the layout direction is left-to-right (LTR).
     */
    public fun isLtr(view: View): Boolean {
        return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_LTR
    }


    /**
     * Enum to track the scrolling direction.
     */
    enum class ScrollDirection {
        NONE, LEFT, RIGHT, VERTICAL
    }

    /**
     * Enum for the edge regions (top or bottom).
     */
    enum class EdgeRegion {
        NONE, TOP, BOTTOM
    }

}
