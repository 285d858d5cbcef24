/*
 * A no-argument callback that makes the activity run its storage permission check.
 */
package a24me.veltaza.mvvm.view.activities

internal class SelectGroupActivityShowExplanationDialogClosure1x1(private val activity: SelectGroupActivity) : () -> Unit {
    override fun invoke() {
        activity.invokeStoragePermissionCheck()
    }
}
