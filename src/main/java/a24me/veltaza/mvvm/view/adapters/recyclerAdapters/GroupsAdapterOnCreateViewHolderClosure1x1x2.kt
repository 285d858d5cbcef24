/*
 * Handles a failed group-join request by logging the error under the adapter's log tag. An HTTP
 * 422 response gets a specific info dialog; any other error gets a generic error dialog.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs

import retrofit2.HttpException

internal class GroupsAdapterOnCreateViewHolderClosure1x1x2(private val adapter: GroupsAdapter) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    AppLogger.d(e, adapter.logTag)
    if (e is HttpException && e.code() == 422) {
      ReminderDialogs.showInfoDialog(adapter.activity, adapter.activity.getString(R.string.join_group_error_title), adapter.activity.getString(2132083413), null, null)
    } else {
      //Show user a dialog
      ReminderDialogs.showErrorDialog(adapter.activity, "")
    }
  }

}
