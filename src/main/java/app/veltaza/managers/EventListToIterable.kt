/*
 * Returns the given event list itself, typed as an Iterable, without copying.
 */
package app.veltaza.managers

import a24me.veltaza.mvvm.model.Event24Me

internal object EventListToIterable : (List<Event24Me>) -> Iterable<Event24Me> {
    override fun invoke(x: List<Event24Me>): Iterable<Event24Me> {
        return x
    }
}
