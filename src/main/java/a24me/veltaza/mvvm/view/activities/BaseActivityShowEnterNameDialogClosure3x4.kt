/*
 * Handles a failed name change. It logs the stack trace, hides the progress bar and shows an error
 * dialog. It then puts the account's first and last name back to the values captured before the
 * request.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.utils.ReminderDialogs
import android.util.Log
import android.view.View
import android.widget.ProgressBar

internal class BaseActivityShowEnterNameDialogClosure3x4(
    private val activity: BaseActivity,
    private val progressBar: ProgressBar,
    private val account: Account,
    private val originalName: String?,
    private val originalLastName: String?
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        Log.e(
            activity.javaClass.simpleName,
            "error while change name " + Log.getStackTraceString(e)
        )
        progressBar.visibility = View.GONE
        ReminderDialogs.showError(activity, "")
        // Restore the name fields that were changed before the failed request
        account.name?.firstName = originalName
        account.name?.lastName = originalLastName
    }
}
