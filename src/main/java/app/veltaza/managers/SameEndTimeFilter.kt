/*
 * A predicate that keeps events whose start date-time falls on the same day as the given
 * startTime, as judged by DateUtils2.isSameDay.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.DateUtils2
import org.joda.time.DateTime

internal class SameEndTimeFilter(private val startTime: DateTime) : (Event24Me) -> Boolean {
    override fun invoke(event: Event24Me): Boolean {
        return DateUtils2.isSameDay(
            event.getStartDateTime(), startTime
        )
    }
}
