/*
 * No-argument callback that, when invoked, calls openContactPicker on the given event detail
 * activity.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

internal class EventDetailActivityHandleTaskTypeClickClosure1x3(
    private val activity: EventDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.openContactPicker()
    }
}
