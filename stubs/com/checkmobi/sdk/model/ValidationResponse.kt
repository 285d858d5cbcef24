// Stand-in for the CheckMobi client library's answer to a validation request (not served by Maven).
package com.checkmobi.sdk.model

import com.google.gson.annotations.SerializedName

data class ValidationResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)
