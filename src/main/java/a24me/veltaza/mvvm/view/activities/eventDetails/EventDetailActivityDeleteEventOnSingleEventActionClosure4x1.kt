/*
 * Handles a delete-choice prompt where only the single choice acts, handing off to the activity's
 * performExclusion; the other choices are ignored.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import app.ui.callbacks.DeleteChoiceListener

class EventDetailActivityDeleteEventOnSingleEventActionClosure4x1(
    private val activity: EventDetailActivity
) : DeleteChoiceListener {
    override fun onDeleteAll() {
    }

    override fun onDeleteSingle() {
        activity.performExclusion()
    }

    override fun onDeleteCancelled() {
    }
}
