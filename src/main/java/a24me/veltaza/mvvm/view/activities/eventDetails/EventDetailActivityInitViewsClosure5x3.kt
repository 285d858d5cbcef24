/*
 * Asks the activity to add a picture, passing a new Note whose text is the localized
 * R.string.photo string with its first letter capitalized by StringUtils.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Note
import org.apache.commons.lang3.StringUtils

internal class EventDetailActivityInitViewsClosure5x3(private val activity: EventDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.addPicture(
            Note(
                StringUtils.capitalize(
                    activity.getString(R.string.photo)
                )
            )
        )
    }

}
