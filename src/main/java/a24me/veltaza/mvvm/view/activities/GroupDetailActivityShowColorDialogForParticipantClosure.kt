/*
 * Color-pick listener that submits a participant's new color through the group view model: the
 * shade of the picked color, as hex, is set on a fresh Participant keyed by the participant's key.
 */
package a24me.veltaza.mvvm.view.activities

import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel

import android.annotation.SuppressLint
import android.util.Log

class GroupDetailActivityShowColorDialogForParticipantClosure(
   private val participantModel: ParticipantModel,
   private val activity: GroupDetailActivity
) : ColorManager.ColorPickListener {
    @SuppressLint("CheckResult")
    override fun onColorPicked(calendarColor: CalendarColor) {
        // With a null key nothing is sent.
        participantModel.key?.let {
            val participant = Participant()
            participant.color = ColorManager.toHexString(ColorManager.getShadeColor(calendarColor.color))
            val map = HashMap<String, Participant>()
            map.put(it, participant)
            // Success does nothing and errors are only logged; the !! throw if the bound group or
            // its id is null.
            activity.groupsViewModel.changeParticipantType(activity.binding.group!!.id!!, map).subscribe(
                {

                }, {
                    Log.e(activity.TAG, "getSelectedPersons: ${Log.getStackTraceString(it)}")
                })
        }
    }
}
