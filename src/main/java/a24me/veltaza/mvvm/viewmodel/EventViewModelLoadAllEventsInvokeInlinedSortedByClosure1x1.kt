/*
 * Compares two items by start date-time in ascending order; each item must be an Event24Me, or the
 * cast throws.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

class EventViewModelLoadAllEventsInvokeInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Event24Me).startDateTime, (b as Event24Me).startDateTime)
    }
}
