/*
 * Collector for a boolean signal. When the signal is true, it watches the stored string pair in
 * spInteractor's dataStoreMapFlow. For a signed-in user whose pair holds two valid strings, it
 * calls joinGroupFromCache on the io scheduler. On success it clears the stored credentials and
 * reloads groups; on error it only logs.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.isValidString
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GroupsViewModelJoinCachedGroupsIfNeededClosure1x1(private val viewModel: GroupsViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onHaveCachedGroups(value)
    }

    private suspend fun onHaveCachedGroups(haveCachedGroups: Boolean) {
        AppLogger.log(viewModel.logTag, "have cached groups? $haveCachedGroups")
        if (haveCachedGroups) {
            // collect suspends while dataStoreMapFlow keeps emitting, so emit returns only when
            // that flow completes, and every emission that passes the checks starts a separate
            // join.
            viewModel.spInteractor.dataStoreMapFlow.collect {

                if (viewModel.spInteractor.isUserSignedIn() && it != null) {
                    if (it.first.isValidString() && it.second.isValidString()) {
                        AppLogger.log(
                            viewModel.logTag,
                            "joining to ${it.first} and ${it.second}"
                        )
                        viewModel.joinGroupFromCache(it.first, it.second)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ group ->
                                GlobalScope.launch {
                                    // The launch is fire-and-forget, so reloadGroups below runs
                                    // without waiting for the credentials to be cleared.
                                    viewModel.spInteractor.saveCredentials(null, null)
                                }
                                AppLogger.log(
                                    viewModel.logTag,
                                    "joined cached group $group",
                                )
                                viewModel.reloadGroups(true)
                            }, { AppLogger.logException(it, viewModel.logTag) })
                    }
                }
            }
        }
    }

}
