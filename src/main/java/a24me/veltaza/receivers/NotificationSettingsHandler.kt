/*
 * Works as a callback on the user's settings: it finds the event's group and posts the event's
 * notification unless that group's reminders are off.
 */
package a24me.veltaza.receivers

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.utils.AppLogger
import android.content.Context

internal class NotificationSettingsHandler(private val veltazaEvent: Event24Me,
                                           private val receiver: NotificationStatusReceiver,
                                           private val context: Context) : (UserSettings) -> Unit {

    override fun invoke(userSettings: UserSettings) {
        // A group missing from the map gives null, which counts as reminders on.
        val groupsSettings = userSettings.getGroupsSettings()[veltazaEvent.groupID]

        val remindersStatus = groupsSettings?.activeReminders
        AppLogger.logger.log("REMINDER", "state: $remindersStatus")
        // show notification
        if (remindersStatus == null || remindersStatus == "1") {
            // Posts only for a null status or "1"; any other value, such as "0", skips the
            // notification.
            receiver.postEventNotification(context, veltazaEvent)
        }
    }

}
