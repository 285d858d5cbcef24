/*
 * Builds the group subtitle text as a one-item Observable, for flat-mapping from a Long stream
 * whose value is ignored.
 */
package a24me.veltaza.mvvm.view.activities

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel

class CalendarActivityInitSubTitleClosure1x1(
    private val group: Group,
    private val activity: CalendarActivity,
    private val participantNames: List<ParticipantModel>?
) : (Long) -> ObservableSource<out String> {
    override fun invoke(it: Long) = Observable.just(run {
        // Privacy mode "3" shows only a count of participants with status "1". With a null list,
        // the count prints as null.
        if (group.privacyMode == "3") {
            var body = activity.getString(R.string.participants_colon)
            var num = participantNames?.filter { it.status == "1" }?.size
            body += ": $num"
            body
        } else {
            // Only the first four participants are taken before filtering, so [A active, B
            // inactive, C active, D active, E active] gives "A, C, D" and E is never shown.
            val listOfFour = participantNames?.take(4)?.filter { it.status == "1" }
            var body = if (listOfFour != null && listOfFour.size == 1) activity.getString(R.string.participants_colon)+ ": " else ""
            listOfFour?.forEachIndexed { index, participantModel ->
                val name = if (participantModel.userId != null && activity.settingsViewModel.userId == participantModel.userId) {
                    activity.getString(R.string.you)
                } else {
                    participantModel.name
                }
                body = "${body}${name}"
                if (index != listOfFour.size - 1) body = "$body, "
            }
            // A single active participant reads as the label, the name, then the tap-to-add hint.
            if (listOfFour?.size == 1) {
                val more = activity.getString(R.string.tap_to_add)
                body = "$body. $more"
            }
            body
        }
    })
}
