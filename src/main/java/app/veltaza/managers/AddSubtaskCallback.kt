/*
 * Batch callback for a Google Tasks subtask insert: a successful response logs the returned Task
 * under the manager's tag, and failures are ignored.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger
import com.google.api.client.googleapis.batch.json.JsonBatchCallback
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.http.HttpHeaders
import com.google.api.services.tasks.model.Task

class AddSubtaskCallback internal constructor(private val manager: GoogleTasksManager) : JsonBatchCallback<Task>() {
    override fun onSuccess(t: Task, responseHeaders: HttpHeaders?) {
        AppLogger.log(manager.tag, "added subtask: $t")
    }

    override fun onFailure(e: GoogleJsonError?, responseHeaders: HttpHeaders?) {
    }
}
