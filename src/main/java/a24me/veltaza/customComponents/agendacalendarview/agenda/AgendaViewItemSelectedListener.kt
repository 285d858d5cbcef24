/*
 * Reacts to a selected agenda item whose day differs from the last recorded day. It records the
 * new time on the AgendaView and, only while the user is scrolling, notifies the first-item-change
 * listener.
 */
package a24me.veltaza.customComponents.agendacalendarview.agenda

import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem

class AgendaViewItemSelectedListener internal constructor(private val agendaView: AgendaView) : (AgendaItem?) -> Unit {
    override fun invoke(item: AgendaItem?) {
        if (item != null && !DateUtils2.isSameDay(item.getTimeMillis(), AgendaView.getLastTimeMillis(agendaView))) {
            AgendaView.setLastTimeMillis(agendaView,item.getTimeMillis())
            // The day is already recorded here, so later selections on the same day are ignored
            // whether or not a scroll is in progress.
            if (!AgendaView.isUserScrolling(agendaView)) return

            val listener = AgendaView.getFirstItemChangeListener(agendaView)
            listener!!.onFirstItemChanged(item)
        }
    }
}
