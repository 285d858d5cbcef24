/*
 * Cold Flow that collects the upstream again on every collect call and re-emits each element as a
 * boolean through CachedJoinExistCollector.
 */
package a24me.veltaza.mvvm.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupsViewModelIsCachedJoinExistInlinedMapClosure(private val upstream: Flow<*>, private val viewModel: GroupsViewModel): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CachedJoinExistCollector(collector, viewModel))
    }

}
