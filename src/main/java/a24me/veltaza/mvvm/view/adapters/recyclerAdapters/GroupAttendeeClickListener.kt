/*
 * Click callback whose only method passes the clicked ParticipantModel to the implementer.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel

interface GroupAttendeeClickListener {
    fun onAttendeeClick(model: ParticipantModel)
}
