/*
 * Wraps a list of Event24Me items so Gson writes them under the JSON key "tasks".
 */
package a24me.veltaza.mvvm.model.body

import a24me.veltaza.mvvm.model.Event24Me

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EventBatchBody(
    @SerializedName("tasks")
    @Expose
    private var tasksBatch: ArrayList<Event24Me>? = null
)
