/*
 * A flat-map step for an Rx chain that switches to the groups manager's observable updating the
 * reminder state for the captured group id.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings

internal class SettingsViewModelUpdateCalendarVisibilityClosure1x1x1(val viewModel: SettingsViewModel, val newReminderState : String, val groupId: String) : Function1<UserSettings, ObservableSource<out UserSettings>>{

    /**
     * The incoming settings are ignored, so the result depends only on the constructor values.
     */
    override fun invoke(t: UserSettings): ObservableSource<out UserSettings> {

        return viewModel.getGroupsManager().updateReminderState(newReminderState, groupId)
    }
}
