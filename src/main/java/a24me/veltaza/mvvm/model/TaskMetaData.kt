/*
 * Gson maps this from the JSON keys Recurrence, Location and Reminder. Each part may be null.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence
import a24me.veltaza.mvvm.model.veltazaModels.Reminder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaskMetaData(
    @SerializedName("Recurrence")
    @Expose
    val recurrence: Recurrence?,

    @SerializedName("Location")
    @Expose
    val location: Location?,

    @SerializedName("Reminder")
    @Expose
    val reminder: ArrayList<Reminder>?
) {
    /**
     * True when any part is present; a non-null but empty reminder list counts as absent, so a
     * lone empty Reminder array gives false.
     */
    fun hasContent(): Boolean {
        return !(recurrence == null && location == null && (reminder == null || reminder.isEmpty()))
    }

    override fun toString(): String {
        return "TaskMetaData(recurrence=" + recurrence + ", location=" + location + ", reminder=" + reminder + ")"
    }
}
