/*
 * Dialog result handler that starts the group selection screen when the result is true, then
 * dismisses the dialog.
 */
package a24me.veltaza.mvvm.view.activities

import android.content.DialogInterface

internal class GroupDetailActivityOnExitClickClosure1x1(
   private val activity: GroupDetailActivity,
   private val dialog: DialogInterface
) : Function1<Boolean?, Unit> {
    override fun invoke(ok: Boolean?) {
        // A null result throws here, so dismiss is skipped.
        if (ok!!) {
            activity.startActivity(SelectGroupActivity.createIntent(activity))
        }
        dialog.dismiss()
    }
}
