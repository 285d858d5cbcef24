/*
 * Opens the reminder-choice dialog and writes reminder offsets into text views. All three show
 * functions end in the same ReminderDialogs.showReminderDialog call and differ only in the all-day
 * flag they pass. The two text setters format a minute count through DateUtils2, using the all-day
 * wording only when asked. Nothing is kept between calls, so the functions can be called in any
 * order.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.ReminderDialogs
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.callbacks.MapCallbacks

// The default-reminder pickers and labels of SettingsFragment and DefaultReminderFragment, on ReminderDialogs/DateUtils2.

fun showReminderDialog(
    activity: FragmentActivity,
    callback: MapCallbacks,
    userDataViewModel: UserDataViewModel,
    defaults: List<EventReminder>?,
    cancelCallback: ReminderDialogs.CancelCallback?
) = ReminderDialogs.showReminderDialog(activity, defaults, callback, defaults, false, false, cancelCallback, userDataViewModel)

/**
 * Opens exactly the dialog showReminderDialog opens, under the other name callers use, and adds no
 * behaviour of its own.
 */
fun showReminderPicker(
    activity: FragmentActivity,
    callback: MapCallbacks,
    userDataViewModel: UserDataViewModel,
    defaults: List<EventReminder>?,
    cancelCallback: ReminderDialogs.CancelCallback?
) = showReminderDialog(activity, callback, userDataViewModel, defaults, cancelCallback)

/**
 * Passes allDay where showReminderDialog passes false, so with allDay = false the two open the
 * same dialog.
 */
fun showAllDayReminderDialog(
    activity: FragmentActivity,
    callback: MapCallbacks,
    userDataViewModel: UserDataViewModel,
    defaults: List<EventReminder>?,
    cancelCallback: ReminderDialogs.CancelCallback?,
    allDay: Boolean
) = ReminderDialogs.showReminderDialog(activity, defaults, callback, defaults, false, allDay, cancelCallback, userDataViewModel)

/**
 * Formats with the view's own context, so the label uses that context's resources.
 */
fun setReminderText(textView: TextView, minutes: Int) {
    textView.text = DateUtils2.formatReminderOffset(minutes, textView.context)
}

/**
 * With allDay false this shows the same text setReminderText shows for the same minutes. The two
 * DateUtils2 calls take context and minutes in opposite order.
 */
fun setAllDayReminderText(textView: TextView, minutes: Int, allDay: Boolean) {
    textView.text = if (allDay) DateUtils2.formatAllDayReminder(textView.context, minutes)
    else DateUtils2.formatReminderOffset(minutes, textView.context)
}
