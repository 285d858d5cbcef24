/*
 * Gson-mapped wrapper holding a list of task responses under the "tasks" key.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.mvvm.model.responses.AddTaskResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BatchEvents(

	@field:SerializedName("tasks")
	@field:Expose
	private val tasks: List<AddTaskResponse>
)
