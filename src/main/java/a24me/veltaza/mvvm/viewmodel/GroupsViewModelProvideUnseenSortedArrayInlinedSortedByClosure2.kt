/*
 * Orders items by Event24Me start time read as a Long, with null start times first; any item that
 * is not an Event24Me throws ClassCastException.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

class GroupsViewModelProvideUnseenSortedArrayInlinedSortedByClosure2<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Event24Me).startTime?.toLong(), (o2 as Event24Me).startTime?.toLong())
    }
}
