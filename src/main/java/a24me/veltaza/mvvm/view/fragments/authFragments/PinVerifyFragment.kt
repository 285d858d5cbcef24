/*
 * Runs the sign-in step where the user types a received code and hands it to the AuthInterface
 * host for checking. Two paths share one screen. The CheckMobi path asks for a code by SMS or
 * call, stores the returned validation id and sends the typed pin with it. The Firebase path
 * builds a credential from the view model's stored verification id. The view model's CheckMobi
 * flag picks the path; resend switches the screen to CheckMobi for good. The validation id is kept
 * across recreation through the saved state.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.view.activities.AuthInterface
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.requestFocusAndShowKeyboard
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.PinEntryBinding
import com.checkmobi.sdk.api.CheckmobiApi
import com.checkmobi.sdk.model.ValidationResponse
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.auth.PhoneAuthProvider
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The code entry of the phone sign-in: the code sent by SMS (Firebase, or CheckMobi when Firebase could not send it
 * or the number is a landline, which gets a call), checked by the [AuthInterface] host.
 */
@AndroidEntryPoint
class PinVerifyFragment : Fragment() {
    val TAG: String = PinVerifyFragment::class.java.simpleName

    private var _binding: PinEntryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val loginStatusViewModel: LoginStatusViewModel by activityViewModels()
    private val args: PinVerifyFragmentArgs by navArgs()
    private var authInterface: AuthInterface? = null

    /** The CheckMobi validation the typed code belongs to. */
    private var validationId: String = ""

    /** Whether this screen already asked CheckMobi for a code. */
    private var validationRequested = false

    private val pinWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Fires whenever the text length reaches the pin view's item count. With six cells, typing
        // the sixth digit submits, and editing a digit back to six digits submits again.
        override fun afterTextChanged(s: Editable?) {
            val pin = s?.toString() ?: ""
            if (pin.length == binding.pinView.itemCount) {
                onPinEntered(pin)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement AuthInterface leaves this null, and entered pins are then
        // dropped without any error.
        if (context is AuthInterface) {
            authInterface = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PinEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = getString(R.string.verify_phone_message_desc)
        binding.subtitleText.text = args.phoneNumberFormatted
        binding.pinView.addTextChangedListener(pinWatcher)
        binding.actionText.setOnClickListener(DebouncedClickListener { onResendClick() })

        loginStatusViewModel.getCodeLD().observe(viewLifecycleOwner) { error ->
            binding.messageText.text = error ?: ""
            binding.messageText.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        loginStatusViewModel.getTimerLiveData().observe(viewLifecycleOwner) { seconds ->
            binding.hintText.text = if (seconds != null && seconds > 0) getString(R.string.resend_code_in, seconds) else ""
        }
        loginStatusViewModel.getShowButtonsLive().observe(viewLifecycleOwner) { show ->
            binding.buttonLayout.visibility = if (show == true) View.VISIBLE else View.GONE
        }

        // Restores the validation id so a code typed after recreation is still checked against the
        // CheckMobi request that sent it.
        savedInstanceState?.getString(KEY_VALIDATION_ID)?.let { validationId = it }
        // A landline, or a caller asking for CheckMobi at once, skips Firebase. Every other number
        // waits for the SMS through the retriever.
        if (args.immediateCheckMobi || args.phoneType == PHONE_TYPE.LANDLINE) {
            loginStatusViewModel.setCheckMobiActive(true)
            // Stops a recreated screen, or a second onViewCreated, from asking CheckMobi for yet
            // another code.
            if (savedInstanceState == null && !validationRequested) {
                validationRequested = true
                requestValidation(validationTypeFor(args.phoneType))
            }
        } else {
            startSmsRetriever()
        }
        binding.pinView.requestFocusAndShowKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current id, which is empty until a CheckMobi request succeeds.
        outState.putString(KEY_VALIDATION_ID, validationId)
    }

    private companion object {
        const val KEY_VALIDATION_ID = "validationId"
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the watcher removed before _binding is cleared, because both
        // steps still need the binding.
        ViewUtils.hideKeyboard(binding.pinView)
        binding.pinView.removeTextChangedListener(pinWatcher)
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        authInterface = null
        super.onDetach()
    }

    /** Listens for the SMS with the code (SMS Retriever API). */
    fun startSmsRetriever() {
        // A failure to start the retriever is only logged, so the user can still type the code by
        // hand.
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
            .addOnSuccessListener { PinVerifyFragmentRegisterForSMSRetrieverApiClosure(it) }
            .addOnFailureListener { e -> AppLogger.Logger.error(e, TAG) }
    }

    /**
     * A landline maps to "ivr" (a call), and any other type maps to "sms".
     */
    private fun validationTypeFor(phoneType: PHONE_TYPE): String =
        if (phoneType == PHONE_TYPE.LANDLINE) "ivr" else "sms"

    /** Asks CheckMobi to send a code to the number by [validationType] ("sms", or "ivr": a call). */
    private fun requestValidation(validationType: String) {
        // Stores the type so that resend asks again by the same channel.
        loginStatusViewModel.setCurrentType(validationType)
        val closure = PinVerifyFragmentRequestValidationClosure(validationType, this)
        CheckmobiApi.requestValidation(validationType, args.phoneNumberWithPlus, object : Callback<ValidationResponse> {
            override fun onResponse(call: Call<ValidationResponse>, response: Response<ValidationResponse>) {
                if (response.isSuccessful) {
                    // The id is stored even when the view is gone. A successful body without an id
                    // leaves it empty.
                    validationId = response.body()?.id ?: ""
                }
                // The response reaches the closure only while the view exists, whereas failures
                // are always forwarded.
                if (_binding != null) closure.onResponse(call, response)
            }

            override fun onFailure(call: Call<ValidationResponse>, t: Throwable) {
                closure.onFailure(call, t)
            }
        })
    }

    private fun onResendClick() {
        loginStatusViewModel.updateTimerCount()
        loginStatusViewModel.resetTimer()
        if (loginStatusViewModel.isCheckMobiActive()) {
            requestValidation(loginStatusViewModel.getCurrentType())
        } else {
            // Firebase could not be asked again from here: the code is sent again by CheckMobi
            loginStatusViewModel.setCheckMobiActive(true)
            requestValidation(validationTypeFor(args.phoneType))
        }
    }

    private fun onPinEntered(pin: String) {
        // Clears the last code error before the new attempt, which hides the message through the
        // observer.
        loginStatusViewModel.postCodeError(null)
        if (loginStatusViewModel.isCheckMobiActive()) {
            authInterface?.verifyPin(pin, validationId, args.phoneNumberWithPlus, args.phoneType)
        } else {
            // Uses the verification id the view model kept from Firebase's send step.
            val credential = PhoneAuthProvider.getCredential(loginStatusViewModel.storedVerificationId, pin)
            authInterface?.signInWithPhoneAuthCredential(credential, args.phoneType)
        }
    }
}
