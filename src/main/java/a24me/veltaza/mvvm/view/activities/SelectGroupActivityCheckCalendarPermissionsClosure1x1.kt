/*
 * Supplies a no-argument callback that does nothing when it is invoked.
 */
package a24me.veltaza.mvvm.view.activities

internal object SelectGroupActivityCheckCalendarPermissionsClosure1x1 : () -> Unit {
    override fun invoke() {
        // No action needed
    }
}
