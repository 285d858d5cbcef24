/*
 * Turns each upstream value into a boolean, true when it is non-null, and logs the raw value
 * before passing the boolean downstream.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class CachedJoinExistCollector<T>(private val collector: FlowCollector<Boolean>, private val viewModel: GroupsViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        AppLogger.log(viewModel.logTag, "cached: $value")
        collector.emit(value != null)
    }

}
