/*
 * Holds the login status string the server returns.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    /**
     * The key has a space, which no Kotlin name can match, hence this mapping.
     */
    @SerializedName("Login Status")
    @Expose
    val loginStatus: String? = null

    override fun toString(): String {
        return "LoginResponse{" +
                "loginStatus='" + loginStatus + '\''.toString() +
                '}'.toString()
    }
}
