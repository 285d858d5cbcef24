package a24me.veltaza.events

import a24me.veltaza.mvvm.model.Event24Me
import org.joda.time.DateTime

/** Events of a day were selected: the agenda scrolls to [date] when the selection holds any. */
class EventSelectedEvent(val date: DateTime, val selection: Selection) {
    class Selection(val events: List<Event24Me>)
}
