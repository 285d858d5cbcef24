/*
 * Sorts a batch of add-task server responses into succeeded and failed events. Each response is
 * matched to the event at the same position in splittedBatch. Successful events take the server's
 * rev and serverId, are marked SYNCED and handed to the manager, and both lists are emitted as one
 * pair.
 */
package app.veltaza.managers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.responses.AddTaskResponse
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isValidString

internal class AddTaskResultsMapper(
    private val splittedBatch: List<Event24Me>,
    private val manager: SynchronizationManager
) :
    (List<AddTaskResponse>) -> ObservableSource<out Pair<ArrayList<Event24Me>, ArrayList<Event24Me>>> {
    override fun invoke(results: List<AddTaskResponse>): ObservableSource<out Pair<ArrayList<Event24Me>, ArrayList<Event24Me>>> {
        val success = ArrayList<Event24Me>()
        val error = ArrayList<Event24Me>()
        var index = 0
        for (result in results) {
            // Responses are paired by position, so results must not outnumber splittedBatch or
            // this lookup throws; batch events without a response land in neither list.
            val event = splittedBatch[index++]
            if (result.ok) {
                // This is checked before serverId is overwritten below, so only events that
                // already had a valid server id are pushed.
                if (event.serverId.isValidString() && !event.thirdPartyIds.isNullOrEmpty()) {
                    manager.googleTasksManager.pushEvent(
                        event.also { DataConverterUtils.convertEventToMillis(it) }
                    )
                }
                event.rev = result.rev
                event.serverId = result.serverId
                event.syncState = AppConstants.SyncStatus.SYNCED.ordinal
                success.add(event)
                manager.handleAddTaskResponse(manager.applicationContext, event, result, manager.database)
            } else {
                error.add(event)
            }
        }
        return Observable.just(Pair(success, error))
    }

}
