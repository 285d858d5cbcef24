/*
 * Gson response model pairing a numeric code with a message text.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose

data class CheckmobiResponse(
    @Expose
   var code: Int,
    @Expose
   var message: String
) {
    /**
     * Prints the message before the code.
     */
    override fun toString(): String {
        return "CheckmobiResponse{message='$message', code=$code}"
    }
}
