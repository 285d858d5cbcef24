/*
 * Sets the captured flag to true when the received event's status equals the string "1", and to
 * false for any other status.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import androidx.databinding.ObservableBoolean

internal class EventViewModelChangeTaskStatusClosure(private val declineEnabled: ObservableBoolean) :
    ((Event24Me) -> Unit) {
    override fun invoke(event: Event24Me) {
        declineEnabled.set(event.status == "1")
    }
}
