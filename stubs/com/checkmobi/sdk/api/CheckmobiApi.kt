// Stand-in for the CheckMobi client library's API (com.checkmobi.sdk, not served by Maven): the CheckMobi
// phone-validation service is an outside service, so every request fails (onFailure); nothing validates on its own.
package com.checkmobi.sdk.api

import com.checkmobi.sdk.model.ValidationResponse
import com.checkmobi.sdk.responses.VerificationResponse
import retrofit2.Callback

object CheckmobiApi {
    /** Asks the service to start a validation of [number] by [type] ("sms", "ivr", "reverse_cli"). */
    @JvmStatic
    fun requestValidation(type: String, number: String, callback: Callback<ValidationResponse>) {
        UnreachableCall<ValidationResponse>("validation/request").enqueue(callback)
    }

    /** Checks [pin] for the validation [id]. */
    @JvmStatic
    fun verifyPin(id: String, pin: String, callback: Callback<VerificationResponse?>) {
        UnreachableCall<VerificationResponse?>("validation/verify").enqueue(callback)
    }
}
