package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me
import android.graphics.RectF

/** A long click on an event of the week view. */
interface OnEventLongClickListener {
    /**
     * eventRect is where the long-pressed event is drawn in the view.
     */
    fun onEventLongClick(event: Event24Me, eventRect: RectF)
}
