/*
 * Marks which agenda, today's, tomorrow's or neither, a notification belongs to.
 */
package a24me.veltaza.receivers

enum class AgendaType {
    today, tomorrow, none
}
