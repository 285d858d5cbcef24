/*
 * Applies a chosen color to a device calendar account through OsCalendarManager.
 */
package a24me.veltaza.mvvm.viewmodel

import app.veltaza.managers.OsCalendarManager
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.CalendarColor

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CalendarAccountViewModel(private val app: Application, private val osCalendarManager: OsCalendarManager) :
    AndroidViewModel(app) {


    /**
     * Narrows the account's calendarId to Int, hands the color value to updateCalendarColor, and
     * widens the result to Long.
     */
    fun createOsCalendar(calendarAccount: CalendarAccount, color: CalendarColor): Long {
        return osCalendarManager.updateCalendarColor(calendarAccount.calendarId.toInt(), color.color).toLong()
    }
}
