/*
 * Phone-number signup body that adds the number, its type, a token and an empty Name to the shared
 * device fields.
 */
package a24me.veltaza.mvvm.model.body

import a24me.veltaza.mvvm.model.responses.signupResponse.Name
import a24me.veltaza.utils.AppConstants.AuthProvider

import com.google.gson.annotations.Expose

class SignupBody(phoneNumber: String, token: String, deviceId: String?, private val authType: AuthProvider):
    BaseSignupFields() {
    @Expose
    private var phoneNumber: String? = null
    @Expose
    private var PhoneNumberType: String? = null
    @Expose
    private var token: String? = null
    @Expose
    private var Name: Name = Name()
    init {
        this.phoneNumber = phoneNumber
        this.token = token
        this.deviceId = deviceId
        // FIREBASE gives "5", CHECKMOBI gives "6" and any other provider gives "3". This
        // overwrites the base default of "0".
        networkId = if (authType == AuthProvider.FIREBASE) "5" else if (authType == AuthProvider.CHECKMOBI) "6" else "3"
    }

    /**
     * Optional; until it is set, PhoneNumberType stays null.
     */
    fun setPhoneNumberType(phoneNumberType: String?) {
        PhoneNumberType = phoneNumberType
    }

}
