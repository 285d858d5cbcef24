package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Note
import textutils.SpaceRemover

internal class EventDetailActivityInitViewsClosure5x3(private val activity: EventDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.addPicture(
            Note(
                SpaceRemover.capitalize(
                    activity.getString(R.string.photo)
                )
            )
        )
    }

}
