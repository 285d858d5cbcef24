/*
 * Callback that asks the activity to request storage permission when invoked.
 */
package a24me.veltaza.mvvm.view.activities

internal class CalendarActivityShowExplanationDialogClosure1x1(private val activity: CalendarActivity) : () -> Unit {
    override fun invoke() = activity.requestStoragePermission()
}
