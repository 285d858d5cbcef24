package app.ui.callbacks

import org.joda.time.DateTime

/** A click on an empty slot of the week view. */
interface EmptyViewClickListener {
    /**
     * time is the date and time of the tapped empty slot.
     */
    fun onEmptyViewClicked(time: DateTime)
}
