/*
 * A callback on a possibly null Group. It logs the group under the settings view model's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppLogger

internal class SettingsViewModelInitDefaultCalendarClosure(val viewModel: SettingsViewModel) : Function1<Group?, Unit> {
    fun onDefaultGroupChanged(it : Group?) {
        AppLogger.log(viewModel.TAG, "default group $it")
        // Posts the group's name, or null when there is no group. Nothing is posted if
        // getDefaultCalendarLive returns null.
        viewModel.getDefaultCalendarLive()?.postValue(it?.name)
    }

    override fun invoke(group: Group?) {
        onDefaultGroupChanged(group)
    }
}
