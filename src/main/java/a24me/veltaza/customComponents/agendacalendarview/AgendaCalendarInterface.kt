/*
 * Declares one callback that reports whether the agenda calendar is open.
 */
package a24me.veltaza.customComponents.agendacalendarview

interface AgendaCalendarInterface {
    fun setCalendarOpened(opened: Boolean)
}
