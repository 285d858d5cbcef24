/*
 * After a successful unblock, clears the read-only flag of the loaded event, if there is one, and
 * then restarts the screen with a null argument.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.model.veltazaModels.Group

internal class EventDetailActivityOnGroupUnblocked(private val activity: EventDetailActivity) : (Group) -> Unit {
    override fun invoke(group: Group) {
        activity.getEventDetailViewModel().event24Me?.readOnly = false
        activity.startScreen(null)
    }

}
