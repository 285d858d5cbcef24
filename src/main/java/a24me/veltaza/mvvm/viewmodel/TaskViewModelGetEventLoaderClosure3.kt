package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me

internal class TaskViewModelGetEventLoaderClosure3(private val someDay : Boolean) : (Event24Me) -> Boolean{

    override fun invoke(it : Event24Me): Boolean {
var z = true
        // Someday tasks are the ones with neither a start nor an end date
        if (someDay) {
            z =
                ( it.getEffectiveStartDate() == "null"
                && it.endDate == "null")
        }

return z
    }
}
