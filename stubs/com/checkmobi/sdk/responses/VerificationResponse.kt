// Stand-in for the CheckMobi client library's answer to a PIN verification (not served by Maven).
package com.checkmobi.sdk.responses

import com.google.gson.annotations.SerializedName

data class VerificationResponse(
    @SerializedName("validated")
    val isValid: Boolean = false,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("validation_date")
    val validationDate: Long? = null
)
