/*
 * Reacts to updated user settings for one group, then returns the same settings object unchanged.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

internal class GroupSettingUpdater(
    private val groupId: String,
    private val manager: CalendarEventManager
) : (UserSettings) -> UserSettings {
    override fun invoke(it: UserSettings): UserSettings {
        val settings = it.getGroupsSettings()[groupId]
        // Missing group settings or activeReminders "1" reschedule reminders; "0" cancels them;
        // any other value, such as "2", does nothing.
        if (settings != null && (settings.activeReminders == null || settings.activeReminders != "1")) {
            if (settings.activeReminders != null && settings.activeReminders == "0") {
                manager.cancelReminderForGroup(groupId)
            }
        } else {
            manager.rescheduleGroupRemindersAsync(groupId)
        }
        return it
    }
}
