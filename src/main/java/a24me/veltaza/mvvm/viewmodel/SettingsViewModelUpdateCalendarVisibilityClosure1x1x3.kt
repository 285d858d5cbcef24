/*
 * An error callback that logs a Throwable through AppLogger using the settings view model's tag.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal class SettingsViewModelUpdateCalendarVisibilityClosure1x1x3(val viewModel: SettingsViewModel) : Function1<Throwable, Unit>{
    override fun invoke(t: Throwable) {
        AppLogger.logError(t, viewModel.TAG)
    }
}
