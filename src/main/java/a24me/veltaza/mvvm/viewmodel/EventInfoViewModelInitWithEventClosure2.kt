/*
 * Success callback that posts a loaded event into the view model's _event, which works off the
 * main thread.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

internal class EventInfoViewModelInitWithEventClosure2(private val viewModel: EventInfoViewModel) : Function1<Event24Me, Unit> {
    override fun invoke(me: Event24Me) {
        viewModel._event.postValue(me)
    }

}
