/*
 * Success callback for calendar sync that ignores its Unit value and writes one line through
 * AppLogger under the activity tag.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.utils.AppLogger

internal object CalendarActivitySyncCalendarsClosure2 : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        AppLogger.log(CalendarActivity.TAG, "sync calendars")
    }
}
