package app.sydabex

import a24me.veltaza.mvvm.model.Event24Me

// The Event24Me fields EventDiffCallback compares, under the names it uses.

/** Length of the item in millis. */
val Event24Me.durationMillis: Long
    get() = endTimeMillis - startTimeMillis

/** A task checked as done. */
fun Event24Me.getChecked(): Boolean = isCompleted

/** The id of the event in the Google calendar it is synced with (OS calendar _SYNC_ID). */
val Event24Me.googleId: String?
    get() = syncId

/** The ISO day of the week (Monday = 1 ... Sunday = 7) of a date. */
fun a24me.veltaza.utils.StringUtils.toIsoDayOfWeek(date: org.joda.time.DateTime): Int = date.dayOfWeek
