/*
 * Zero-argument function object that calls the held activity's checkContactsPermission each time
 * it is invoked.
 */
package a24me.veltaza.mvvm.view.activities

internal class GroupDetailActivityShowExplanationDialogClosure1x3(private val activity: GroupDetailActivity) :
    () -> Unit {
    override operator fun invoke() {
        activity.checkContactsPermission()
    }
}
