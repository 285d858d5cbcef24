/*
 * Waits for the AgendaView to get a real size, then sets up overscroll on its list if auto-scroll
 * is flagged, clears that flag, and unregisters itself.
 */
package a24me.veltaza.customComponents.agendacalendarview.agenda

import android.view.ViewTreeObserver
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AgendaViewLayoutListener internal constructor(private val agendaView: AgendaView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A zero width or height means no measured layout yet, so returning here keeps the
        // listener registered for the next pass.
        if (agendaView!!.width == 0 || agendaView!!.height == 0) return

        if (AgendaView.isAutoScrollEnabled(agendaView!!)) {
            OverScrollDecoratorHelper.setUpOverScroll(agendaView!!.agendaListView!!, 0)
            AgendaView.setAutoScrollEnabled(agendaView!!,false)
        }
        agendaView!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }
}
