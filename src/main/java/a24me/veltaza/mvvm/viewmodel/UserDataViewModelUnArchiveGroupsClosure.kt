/*
 * Wraps a user-settings transform that asks the view model's event manager to reschedule reminders
 * for each selected group and then returns the settings unchanged.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

internal class UserDataViewModelUnArchiveGroupsClosure(
    private val selected: List<Group>,
    private val viewModel: UserDataViewModel
) : (UserSettings) -> UserSettings {
    override fun invoke(userSettings: UserSettings): UserSettings {

        selected.forEach {
            viewModel.getEventManager().rescheduleGroupRemindersAsync(it.id)
        }
        return userSettings
    }

}
