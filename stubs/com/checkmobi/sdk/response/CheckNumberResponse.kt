// Stand-in for the CheckMobi client library's answer to a number check (not served by Maven).
package com.checkmobi.sdk.response

import com.google.gson.annotations.SerializedName

data class CheckNumberResponse(
    @SerializedName("country_code")
    val countryCode: Int? = null,
    @SerializedName("country_iso_code")
    val countryIsoCode: String? = null,
    @SerializedName("is_mobile")
    val isMobile: Boolean = false,
    @SerializedName("e164_format")
    val e164Format: String? = null
)
