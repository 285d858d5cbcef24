/*
 * Supplies an event long-click callback whose handler does nothing with the event or its
 * rectangle.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.Event24Me

import android.graphics.RectF

import app.ui.callbacks.OnEventLongClickListener

/**
 * The internal constructor limits creation to this module, and instances hold no state.
 */
class CalendarItemsFragmentInitViewsClosure3 internal constructor() : OnEventLongClickListener {
    // Long clicks on events are ignored here
    override fun onEventLongClick(event: Event24Me, eventRect: RectF) {
    }
}
