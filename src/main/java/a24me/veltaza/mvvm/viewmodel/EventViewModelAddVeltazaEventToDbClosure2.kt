/*
 * Copies the local id of the stored event onto the captured event, then returns the stored event
 * unchanged.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

internal class EventViewModelAddVeltazaEventToDbClosure2(private val event24Me: Event24Me) :
    ((Event24Me) -> Event24Me) {
    override fun invoke(it: Event24Me): Event24Me {
        event24Me.localId = it.localId
        return it
    }
}
