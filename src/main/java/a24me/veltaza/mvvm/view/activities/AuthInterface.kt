/*
 * Declares what an authentication host must provide: verifying a PIN or a Firebase phone
 * credential, keeping a business-flow flag, and moving to phone checking.
 */
package a24me.veltaza.mvvm.view.activities

import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.mvvm.view.fragments.authFragments.PHONE_TYPE

import com.google.firebase.auth.PhoneAuthCredential

interface AuthInterface {

    /**
     * Nullable, so callers must handle its absence.
     */
    val loadingManager: ProgressDialogHelper?

    fun verifyPin(pin:String, id: String, phoneNumberWithPlus: String,phoneType: PHONE_TYPE)

    fun setBusinessFlow(isBusinessFlow:Boolean)
    fun isBusinessFlow():Boolean

    fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential, phoneType: PHONE_TYPE)

    fun navigateToPhoneCheck()

}
