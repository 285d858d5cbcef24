/*
 * A callback that turns off the explanation setting and then runs the activity's storage
 * permission check.
 */
package a24me.veltaza.mvvm.view.activities

internal class SelectGroupActivityShowExplanationDialogClosure1x2(private val activity: SelectGroupActivity) : () -> Unit {
    override fun invoke() {
        activity.settingsViewModel.setExplanationEnabled(false)

        activity.invokeStoragePermissionCheck()
    }
}
