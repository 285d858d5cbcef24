package a24me.veltaza.mvvm.view.activities

import F4.k_2

import a24me.veltaza.mvvm.model.Event24Me

interface RemovedItemsInterface {
    fun removeEvent(veltazaEvent: Event24Me)
    fun restoreEvent(gro: Event24Me)
    fun countTasksForLabel(labelId: String): k_2<Int>
    fun refreshToolbar(updateToolbar: Boolean)
}
