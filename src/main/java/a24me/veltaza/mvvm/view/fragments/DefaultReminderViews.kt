package a24me.veltaza.mvvm.view.fragments

import android.widget.TextView
import app.databinding.EventDetailBaseBinding

// The views of fragment_default_reminder (bound by EventDetailBaseBinding) under the names DefaultReminderFragment
// uses. Each row holds a title and the default time: events (dateText, timeText), tasks (statusText, noteText),
// notes (locationText, priceText), all-day (titleText, subtitleText), in the order of their ids.

/** The title of the notes row. */
val EventDetailBaseBinding.infoText: TextView
    get() = locationText

val EventDetailBaseBinding.defaultEventsTime: TextView
    get() = timeText

val EventDetailBaseBinding.defaultTasksTime: TextView
    get() = noteText

val EventDetailBaseBinding.defaultNotesTime: TextView
    get() = priceText

val EventDetailBaseBinding.defaultAllDayTime: TextView
    get() = subtitleText
