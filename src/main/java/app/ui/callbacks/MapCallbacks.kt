/*
 * Callback that hands a chosen ReminderVariant back to its listener.
 */
package app.ui.callbacks

import a24me.veltaza.mvvm.model.ReminderVariant

interface MapCallbacks {
    fun onReminderSelected(reminderVariant: ReminderVariant)
}
