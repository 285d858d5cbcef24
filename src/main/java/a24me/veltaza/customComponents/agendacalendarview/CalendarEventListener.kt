package a24me.veltaza.customComponents.agendacalendarview

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import android.view.View

interface CalendarEventListener {
    fun onEventClicked(veltazaEvent: Event24Me)
    /** A click on an event's row; [view] is the row the click came from. */
    fun onEventClicked(veltazaEvent: Event24Me, view: View) = onEventClicked(veltazaEvent)
    fun onDaySelected(calendar: Long,todayVisible:Boolean)
    fun onEventDotClicked(event: Event24Me,view: View)
    fun onDayClicked(dayItem: DateChangeListener)
    fun onEventStatusChanged(event24Me: Event24Me, initialEventStartTime: Long, status:String)

    /** [onEventStatusChanged] under the agenda adapter's name. */
    fun onTaskStatusChanged(event24Me: Event24Me, initialEventStartTime: Long, status: String) =
        onEventStatusChanged(event24Me, initialEventStartTime, status)

    /** A tap on a note's row opens it like an event. */
    fun onNoteClicked(event24Me: Event24Me) = onEventClicked(event24Me)
}
