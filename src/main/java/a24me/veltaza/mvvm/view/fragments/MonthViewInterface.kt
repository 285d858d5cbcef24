/*
 * Declares calls for setting a calendar date and a day view's background.
 */
package a24me.veltaza.mvvm.view.fragments

import android.view.View
import org.joda.time.DateTime

interface MonthViewInterface {
    fun setCalendarDate(cal: DateTime?)
    fun setDayBackground(date: Long, main: View)
}
