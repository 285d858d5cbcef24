/*
 * Callbacks the removed-items list uses to act on events, count a label's tasks and refresh the
 * toolbar.
 */
package a24me.veltaza.mvvm.view.activities

import io.reactivex.Observable

import a24me.veltaza.mvvm.model.Event24Me

interface RemovedItemsInterface {
    fun removeEvent(veltazaEvent: Event24Me)
    fun restoreEvent(gro: Event24Me)
    fun countTasksForLabel(labelId: String): Observable<Int>
    fun refreshToolbar(updateToolbar: Boolean)
}
