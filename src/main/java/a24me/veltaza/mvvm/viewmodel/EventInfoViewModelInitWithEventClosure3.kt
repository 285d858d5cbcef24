/*
 * Error callback that passes the throwable and the view model's TAG to AppLogger.d.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger

internal class EventInfoViewModelInitWithEventClosure3(private val viewModel: EventInfoViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.TAG.let { AppLogger.d(e, it) }
    }

}
