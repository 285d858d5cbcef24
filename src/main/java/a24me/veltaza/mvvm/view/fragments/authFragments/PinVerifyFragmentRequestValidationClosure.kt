/*
 * Handles the reply to a validation request. A successful reply of type "sms" makes the fragment
 * start listening for the incoming SMS. A non-successful reply shows a short incorrect-PIN toast.
 * A transport failure is only logged. Every reply is logged at debug level, whatever its outcome.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.checkmobi.sdk.model.ValidationResponse

class PinVerifyFragmentRequestValidationClosure(
    private val validationType: String,
    private val fragment: PinVerifyFragment
) : Callback<ValidationResponse> {
    override fun onFailure(call: Call<ValidationResponse>, t: Throwable) {
        AppLogger.Logger.error(t, fragment.TAG)
    }

    override fun onResponse(
        call: Call<ValidationResponse>,
        response: Response<ValidationResponse>
    ) {
        if (response.isSuccessful) {
            // The match is exact and case-sensitive, so any other type succeeds with no visible
            // effect.
            if (validationType == "sms") {
                fragment.startSmsRetriever()
            }
        } else {
            // requireActivity throws if the fragment has been detached by the time the reply
            // arrives.
            Toast.makeText(
                fragment.requireActivity(),
                R.string.incorrect_pin,
                Toast.LENGTH_SHORT
            ).show()
        }
        AppLogger.Logger.debug(fragment.TAG, "response $response")
    }
}
