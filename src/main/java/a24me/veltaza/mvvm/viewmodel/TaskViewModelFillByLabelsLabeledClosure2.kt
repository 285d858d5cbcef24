/*
 * A predicate that keeps an event only when it carries the captured label's id, as given by
 * getId2.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Label

internal class TaskViewModelFillByLabelsLabeledClosure2(private val label: Label) : (Event24Me) -> Boolean {
    override fun invoke(veltazaEvent : Event24Me) = veltazaEvent.hasLabel(label.getId2())
}
