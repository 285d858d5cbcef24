package a24me.veltaza.events

import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import org.joda.time.DateTime

/** A day of the week list was clicked. */
class DayClickedEvent(val day: DateChangeListener) {
    val date: DateTime
        get() = day.getDateTime()
}
