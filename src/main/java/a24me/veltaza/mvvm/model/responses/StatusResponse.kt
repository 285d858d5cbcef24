/*
 * Base for responses that may carry an error and a reason; subclasses such as AddTaskResponse
 * inherit both keys when Gson parses them.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class StatusResponse {
    @SerializedName("error")
    @Expose
    private val error: String? = null

    @SerializedName("reason")
    @Expose
    private val reason: String? = null

    /**
     * The fields are private, so toString is their only read here.
     */
    override fun toString(): String {
        return "StatusResponse{" +
                "error='" + error + '\''.toString() +
                ", reason='" + reason + '\''.toString() +
                '}'.toString()
    }
}
