/*
 * Logs load failures at debug level under the AgendaView's tag and does nothing else.
 */
package a24me.veltaza.customComponents.agendacalendarview.agenda

import a24me.veltaza.utils.AppLogger

class AgendaViewLoadErrorHandler internal constructor(private val agendaView: AgendaView) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.d(e, AgendaView.getTag(agendaView))
    }

}
