package a24me.veltaza.mvvm.viewmodel

import F4.n_2
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

internal class SettingsViewModelUpdateCalendarVisibilityClosure1x1x1(val viewModel: SettingsViewModel, val newReminderState : String, val groupId: String) : Function1<UserSettings, n_2<out UserSettings>>{

    override fun invoke(t: UserSettings): n_2<out UserSettings> {

        return viewModel.groupsManager.updateReminderState(newReminderState, groupId)
    }
}
