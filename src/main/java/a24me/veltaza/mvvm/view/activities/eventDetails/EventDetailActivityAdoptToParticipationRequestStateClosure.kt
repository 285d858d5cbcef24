/*
 * Callback that takes an attendee id, ignores it, and pushes the view model's current event into
 * the group attendee adapter.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupAttendeeAdapter

internal class EventDetailActivityAdoptToParticipationRequestStateClosure(
    private val groupAttendeeAdapter: GroupAttendeeAdapter?,
    private val activity: EventDetailActivity
) : (Long?) -> Unit {
    override fun invoke(attendeeId: Long?) {
        // Both the adapter and event24Me must be non-null here, or the !! throws
        // NullPointerException.
        this.groupAttendeeAdapter!!.setEvent24Me(activity.getEventDetailViewModel().event24Me!!)
    }
}
