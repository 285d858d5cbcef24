/*
 * Gson response model with @Expose fields filled from JSON by reflection; only errorCode, userId
 * and phoneNumber are readable from outside, while toString prints all five.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose

class AlreadySignedUser {
    @Expose
    private val statusCode = 0

    @Expose
    val errorCode = 0

    @Expose
    val userId: String? = null

    @Expose
    val phoneNumber: String? = null

    @Expose
    private val email: String? = null

    override fun toString(): String {
        // A null string prints as the text null inside the quotes.
        return "AlreadySignedUser{" +
                "statusCode=" + statusCode +
                ", errorCode=" + errorCode +
                ", userId='" + userId + '\''.toString() +
                ", phoneNumber='" + phoneNumber + '\''.toString() +
                ", email='" + email + '\''.toString() +
                '}'.toString()
    }
}
