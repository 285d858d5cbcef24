/*
 * A no-op callback: the invoke body is empty and returns Unit.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityShowAddAttendeeDialogClosure : () -> Unit {

    override fun invoke() {
    }

}
