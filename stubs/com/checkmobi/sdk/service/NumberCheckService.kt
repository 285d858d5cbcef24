// Stand-in for the CheckMobi client library's number check (not served by Maven): the CheckMobi service is an
// outside service, so the check always fails (onFailure).
package com.checkmobi.sdk.service

import com.checkmobi.sdk.api.UnreachableCall
import com.checkmobi.sdk.request.SavedCountryCode
import com.checkmobi.sdk.response.CheckNumberResponse
import retrofit2.Callback

object NumberCheckService {
    /** Checks [number] in [country]. */
    @JvmStatic
    fun checkNumber(country: SavedCountryCode, number: String, callback: Callback<CheckNumberResponse>) {
        UnreachableCall<CheckNumberResponse>("checknumber").enqueue(callback)
    }
}
