/*
 * Wraps the activity in a no-argument callback that puts it into edit mode.
 */
package a24me.veltaza.mvvm.view.activities

internal class SelectGroupActivityCheckCalendarPermissionsClosure1x2(private val activity: SelectGroupActivity) : () -> Unit {
    override fun invoke() {
        activity.enterEditMode()
    }
}
