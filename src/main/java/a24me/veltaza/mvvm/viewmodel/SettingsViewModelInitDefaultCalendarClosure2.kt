/*
 * An error callback that logs any Throwable through AppLogger under the settings view model's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal class SettingsViewModelInitDefaultCalendarClosure2(val viewModel: SettingsViewModel) : Function1<Throwable, Unit>{

    override fun invoke(e : Throwable){
        AppLogger.logError(e, viewModel.TAG)
    }
}
