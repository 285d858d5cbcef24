/*
 * Signup body that adds a name, email, token, token expiration and password to the shared device
 * fields.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose

class Signup24MEFacebook : BaseSignupFields() {

    @Expose
    private var Name: a24me.veltaza.mvvm.model.responses.signupResponse.Name? = null
    @Expose
    private var email: String? = null
    @Expose
    private var token: String? = null
    @Expose
    private var tokenExpiration: Long = 0
    @Expose
    private var passwd: String? = null
    /**
     * Lacks Expose, so it is skipped whenever Gson is set to serialize only exposed fields.
     */
    private var userId: String? = null


    fun getEmail(): String? {
        return email
    }

    fun getToken(): String? {
        return token
    }

    fun getUserId(): String? {
        return userId
    }
}
