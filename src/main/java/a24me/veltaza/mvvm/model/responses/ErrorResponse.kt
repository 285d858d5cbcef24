/*
 * Error body that Gson parses and code can throw, since it extends Exception and overrides message
 * with the parsed text.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse : Exception() {
    @SerializedName("message")
    @Expose
    override val message: String? = null

    @SerializedName("code")
    @Expose
    val code:Int = 0

    var payload: String? = null

    override fun toString(): String {
        return "ErrorResponse{" +
                "message='" + message + '\''.toString() +
                ", code=" + code +
                '}'.toString()
    }
}
