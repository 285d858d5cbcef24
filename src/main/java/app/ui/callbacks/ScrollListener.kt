package app.ui.callbacks

import org.joda.time.DateTime

/** The first visible day of the week view changed. */
interface ScrollListener {
    fun onFirstVisibleDayChanged(newFirstVisibleDay: DateTime?, oldFirstVisibleDay: DateTime?)
}
