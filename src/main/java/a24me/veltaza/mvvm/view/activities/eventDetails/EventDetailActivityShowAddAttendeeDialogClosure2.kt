/*
 * A zero-argument callback whose invoke does nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal object EventDetailActivityShowAddAttendeeDialogClosure2 : () -> Unit {

    override fun invoke() {
    }

}
