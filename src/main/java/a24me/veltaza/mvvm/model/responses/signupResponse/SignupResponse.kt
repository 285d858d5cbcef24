/*
 * Holds a signup reply as Gson maps it: user id, phone number and email as strings, plus nested
 * account and profile objects. Each stays null when its key is absent from the JSON.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignupResponse {

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("account")
    @Expose
    var account: Account? = null

    @SerializedName("profile")
    @Expose
    var profile: Profile? = null

    /**
     * Prints account and profile through their own toString, so a Profile appears here in full.
     */
    override fun toString(): String {
        return "SignupResponse{" +
                "userId='" + userId + '\''.toString() +
                ", phoneNumber='" + phoneNumber + '\''.toString() +
                ", email='" + email + '\''.toString() +
                ", account=" + account +
                ", profile=" + profile +
                '}'.toString()
    }

}
