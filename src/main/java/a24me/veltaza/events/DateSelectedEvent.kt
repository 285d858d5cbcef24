package a24me.veltaza.events

import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener

/** A day was selected in the calendar: the agenda scrolls to it. */
class DateSelectedEvent(val date: DateChangeListener)
