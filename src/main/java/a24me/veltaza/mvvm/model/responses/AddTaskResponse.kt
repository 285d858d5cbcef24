/*
 * Result of adding a task: Gson fills the ok flag, id, rev and doc here, and fills the error and
 * reason keys from the same JSON object into the inherited StatusResponse fields.
 */
package a24me.veltaza.mvvm.model.responses

import a24me.veltaza.mvvm.model.responses.changes.Doc
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddTaskResponse : StatusResponse() {
    /**
     * Stays false when the key is absent.
     */
    @SerializedName("ok")
    @Expose
    val ok = false

    @SerializedName("id")
    @Expose
    val serverId: String? = null

    @SerializedName("rev")
    @Expose
    val rev: String? = null

    @SerializedName("doc")
    @Expose
    val doc: Doc? = null

    override fun toString(): String {
        return "AddTaskResponse{" +
                "ok=" + ok +
                ", serverId='" + serverId + '\''.toString() +
                ", rev='" + rev + '\''.toString() +
                ", doc='" + doc + '\''.toString() +
                '}'.toString()
    }
}
