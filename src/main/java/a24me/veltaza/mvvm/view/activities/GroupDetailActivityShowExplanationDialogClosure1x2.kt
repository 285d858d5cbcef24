/*
 * Zero-argument function object that calls the held activity's onPermissionDenied each time it is
 * invoked.
 */
package a24me.veltaza.mvvm.view.activities

internal class GroupDetailActivityShowExplanationDialogClosure1x2(private val activity: GroupDetailActivity) :
    () -> Unit {
    override operator fun invoke() {
        activity.onPermissionDenied()
    }
}
