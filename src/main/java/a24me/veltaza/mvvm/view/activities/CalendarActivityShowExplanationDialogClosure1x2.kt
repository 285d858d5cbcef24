/*
 * Callback that sets the aggregated confirmation status in settings to false, then requests
 * storage permission from the activity.
 */
package a24me.veltaza.mvvm.view.activities

internal class CalendarActivityShowExplanationDialogClosure1x2(private val activity: CalendarActivity) : () -> Unit {
    override fun invoke() {
        activity.settingsViewModel.setAggregatedConfirmationStatus(false)
        activity.requestStoragePermission()
    }
}
