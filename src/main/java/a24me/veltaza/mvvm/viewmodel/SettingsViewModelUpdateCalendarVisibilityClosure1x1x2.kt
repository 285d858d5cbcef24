/*
 * A success callback that logs the resulting settings, which may be null, and then has the
 * settings view model reload its sections.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.utils.AppLogger

internal class SettingsViewModelUpdateCalendarVisibilityClosure1x1x2(val viewModel: SettingsViewModel) : Function1<UserSettings?, Unit> {

    override fun invoke(t: UserSettings?) {
        AppLogger.log(viewModel.TAG, "both settings updated $t")
        viewModel.loadSections()
    }
}
