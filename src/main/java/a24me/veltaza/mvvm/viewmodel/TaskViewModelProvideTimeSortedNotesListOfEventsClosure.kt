/*
 * An identity mapping that returns the given event list unchanged, as an Iterable.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

internal object TaskViewModelProvideTimeSortedNotesListOfEventsClosure : (List<Event24Me>) -> Iterable<Event24Me>{
    override fun invoke(x: List<Event24Me>) = x
}
