/*
 * Batch callback for a Google Tasks delete: success logs under the manager's tag with the Void
 * result, which can only be null, and failures are ignored.
 */
package app.veltaza.managers

import a24me.veltaza.utils.AppLogger
import com.google.api.client.googleapis.batch.json.JsonBatchCallback
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.http.HttpHeaders

class RemoveTaskCallback internal constructor(private val manager: GoogleTasksManager) : JsonBatchCallback<Void>() {
    override fun onSuccess(t: Void?, responseHeaders: HttpHeaders?) {
        AppLogger.log(manager.tag, "removed task: $t")
    }

    override fun onFailure(e: GoogleJsonError?, responseHeaders: HttpHeaders?) {
    }
}
