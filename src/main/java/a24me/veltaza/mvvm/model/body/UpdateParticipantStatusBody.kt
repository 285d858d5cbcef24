/*
 * Wraps a list of participant status items so Gson writes them under the JSON key "Events".
 */
package a24me.veltaza.mvvm.model.body

import a24me.veltaza.mvvm.model.veltazaModels.UpdateParticipantStatusItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateParticipantStatusBody(
    @SerializedName("Events")
    @Expose
    private var updateParticipantStatusItemList: List<UpdateParticipantStatusItem>
)
