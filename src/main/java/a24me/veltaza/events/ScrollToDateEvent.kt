package a24me.veltaza.events

import org.joda.time.DateTime

/** The agenda scrolled to [date]. */
class ScrollToDateEvent(val date: DateTime)
