package app.ui.callbacks

import a24me.veltaza.mvvm.model.Event24Me
import android.graphics.RectF

/** A click on an event of the week view (WeekViewGestureListener → CalendarItemsFragment). */
interface OnEventClickListener {
    fun onEventClick(event: Event24Me?, eventRect: RectF?)
}
