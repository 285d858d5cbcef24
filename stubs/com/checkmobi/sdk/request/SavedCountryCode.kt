// Stand-in for the CheckMobi client library's country of a number (not served by Maven).
package com.checkmobi.sdk.request

data class SavedCountryCode(
    val countryCode: String,
    val isoCode: String,
    val name: String
)
