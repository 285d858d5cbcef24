package a24me.veltaza.customComponents.agendacalendarview

/** The agenda calendar as the main screen hands it out ([app.ui.callbacks.MainScreenInterface.getAgendaCalendar]). */
typealias AgendaCalendarController = AgendaCalendarView
