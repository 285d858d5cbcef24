/*
 * Runs after a task's status update succeeds. It logs the update and refreshes procrastination
 * data only when the new status is "2". It then posts an UPDATED state carrying the event, and
 * reloads events with defaults on the main looper 200 ms later.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.AppLogger
import android.os.Handler
import android.os.Looper
import android.util.Pair

internal class EventViewModelPerformTaskStatusUpdateClosure(
    private val newStatus: String,
    private val viewModel: EventViewModel,
    private val event24Me: Event24Me
) : ((Int) -> Unit) {

    private fun refreshEvents(viewModel: EventViewModel) {
        viewModel.eventManager.reloadEventsWithDefaults(null, viewModel)
    }

    override fun invoke(result: Int) {
        AppLogger.log(EventViewModel.TAG, "updated task status")
        if (newStatus == "2") {
            viewModel.procrastinationManager.update()
        }
        // If the states LiveData is null, nothing is posted; postValue lets this run off the main
        // thread.
        viewModel.statesMutableLiveData?.postValue(Pair(EventViewModel.LOADING_STATES.UPDATED, event24Me))
        // Reload the events shortly after the update has been posted
        Handler(Looper.getMainLooper()).postDelayed({ refreshEvents(viewModel) }, 200)
    }
}
