/*
 * Error callback that logs the throwable's full stack trace under the view model's log tag.
 */
package a24me.veltaza.mvvm.viewmodel

import android.util.Log

internal class GroupsViewModelPerformUpdateActionClosure2x3(
    private val viewModel: GroupsViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Log.e(viewModel.logTag, Log.getStackTraceString(e))
    }
}
