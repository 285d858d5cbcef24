/*
 * Callback that opens the activity's photo picker when invoked.
 */
package a24me.veltaza.mvvm.view.activities

internal class CalendarActivityShowExplanationDialogClosure1x3(private val activity: CalendarActivity) : () -> Unit {
    override fun invoke() = activity.openPhotoPicker()
}
