/*
 * Collects a phone number for sign-in. The user picks a country and, in the business flow, a
 * mobile or landline type, types the number, confirms it in a dialog, and is then sent to the PIN
 * verification screen or signed in directly. Two text watchers rewrite the field as it is typed;
 * each is removed before its own edit and re-added afterwards, so that edit does not trigger it
 * again. The country, typed number, phone type and codes are kept in the activity-scoped
 * LoginStatusViewModel. Mobile numbers go either to a number check or to Firebase phone auth,
 * while landline numbers go straight to the PIN screen.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.mvvm.view.activities.AuthInterface
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkInternetOrShowDialog
import a24me.veltaza.utils.isFeatureDisabled
import a24me.veltaza.utils.requestFocusAndShowKeyboard
import a24me.veltaza.utils.showLandlineNotice
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CountryPickerBinding
import com.checkmobi.sdk.request.SavedCountryCode
import com.checkmobi.sdk.response.CheckNumberResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.checkmobi.sdk.service.NumberCheckService
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PhoneCheckFragment : Hilt_PhoneCheckFragment(){
    private val TAG = this.javaClass.simpleName
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter throws outside
     * that window, so the asynchronous callbacks below check _binding before touching views.
     */
    private var _binding: CountryPickerBinding? = null

    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so the stored country and typed number outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val loginStatusViewModel: LoginStatusViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It is passed to showLandlineNotice, and its pro-plan value is read
     * in updatePhoneIcon.
     */
    private val userDataViewModel: UserDataViewModel by viewModels()
    /**
     * Starts as MOBILE, is replaced in onCreate from the navigation argument, and is changed
     * afterwards only by positionChangedListener.
     */
    private var selectedPhoneType = PHONE_TYPE.MOBILE
    private var authInterface: AuthInterface? = null
    private val args: PhoneCheckFragmentArgs by navArgs()
    /**
     * Rebuilt for the selected country's name code in initViews and again in onCountryChanged.
     */
    private var phoneNumberFormat = PhoneNumberFormattingTextWatcher()
    /**
     * Set from the first character whenever the field holds exactly one character. When it is
     * true, the field is formatted in NATIONAL style and the country-code stripping watcher does
     * nothing.
     */
    private var zeroFirst = false
    /**
     * Digit-only strings compared in sendVerificationCode against the input after whitespace and
     * dashes are removed. A match sends the code through Firebase instead of the number check.
     */
    private val firebasePhoneNumbers = listOf("2025550100", "550000100")


    /**
     * Reformats the whole field after every edit with libphonenumber, parsing against the selected
     * country. For example, with country US and zeroFirst false, "4155552671" becomes "+1
     * 415-555-2671". Input that fails to parse, such as a partial or invalid number, throws; the
     * exception is caught and the text is left as typed.
     */
    private var phoneNumberFormatter = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                zeroFirst = s[0] == '0'
            }
            // Editable.replace fires the attached watchers again, so both watchers are detached
            // for the rewrite to avoid recursing into this method.
            removeTextWatchers()
                val phone = s.toString()
                try {
                    s?.replace(
                        0, phone.length, PhoneNumberUtil.getInstance().format(
                            PhoneNumberUtil.getInstance().parse(
                                phone, loginStatusViewModel.getSelectedCountry()
                            ), if (zeroFirst) PhoneNumberUtil.PhoneNumberFormat.NATIONAL else PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                        )
                    )
                } catch (e: Exception) {
                }
            s?.toString()?.apply {
                replace('*', '0')
            }

            // The stored text is what initViews and onCountryChanged put back into the field.
            loginStatusViewModel.setTypedPhoneNumber(s.toString())
            addTextWatchers()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Once the text is at least as long as the selected "+code" string, deletes that many leading
     * characters. For "+44", that is the first three characters. Only the lengths are compared,
     * not the characters. The watchers are detached around the deletion so it does not re-enter.
     */
    private val removeCountryCodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Only remove if number does not start with 0 and reaches country code length
            if (!zeroFirst && s.length >= binding.ccp.getSelectedCountryCodeWithPlus().length) {
                removeTextWatchers()
                s.replace(0, binding.ccp.getSelectedCountryCodeWithPlus().length, "")
                addTextWatchers()
            }
        }

    }

    /**
     * Position 1 means mobile and any other position means landline, matching the setPosition call
     * in initViews. Choosing landline also shows the landline notice with request code 239, which
     * onActivityResult handles.
     */
    private val positionChangedListener =
        SegmentedButtonGroup.OnPositionChangedListener { position ->
            if (position == 1) {
                selectedPhoneType = PHONE_TYPE.MOBILE
            } else {
                selectedPhoneType = PHONE_TYPE.LANDLINE
                activity?.let {
                    it.showLandlineNotice(
                        userDataViewModel, "Landline", 1,
                        fragment = this,
                        requestCode = 239
                    )
                }
            }
            updatePhoneTypeUi()
        }

    private fun addTextWatchers() {
        binding.phoneEt.addTextChangedListener(phoneNumberFormatter)
        binding.phoneEt.addTextChangedListener(removeCountryCodeWatcher)
    }

    private fun updatePhoneTypeUi() {
        binding.submitButton.text =
            if (selectedPhoneType == PHONE_TYPE.MOBILE)
                getString(R.string.login_with_number)
            else getString(R.string.login_with_number_phone)

        binding.descriptionText.text =
            if (selectedPhoneType == PHONE_TYPE.MOBILE)
                getString(R.string.login_with_number_desc)
            else getString(R.string.login_with_num_phone_desc)

        // Pushes the type into the shared view model so it survives with the rest of the login
        // state.
        loginStatusViewModel.setPhoneType(selectedPhoneType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For either request code, including 239 from the landline notice, the input is refocused
        // and the pro-plan icon is refreshed once control returns.
        if (requestCode == 231 || requestCode == 239) {
            focusPhoneInput()
            updatePhoneIcon()
        }
    }

    private fun updatePhoneIcon() {
        // Reads the live data's current value once rather than observing it. The icon therefore
        // changes only when initViews or onActivityResult runs.
        userDataViewModel.proPlanLiveData.value.let {
            if (it ?: 0 > 0) {
                binding.segmentedButton.setDrawable(null)
                binding.segmentedButton.invalidate()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements AuthInterface. Every later use goes through a
        // safe call, so the fragment still works without such a host.
        if (context is AuthInterface) {
            authInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, so the navigation argument sets the starting type and
        // any later segmented-button choice overwrites it.
        selectedPhoneType = args.phoneType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = CountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super and before _binding is cleared, because hiding the keyboard needs the
        // still-live EditText.
        ViewUtils.hideKeyboard(binding.phoneEt)
        super.onDestroyView()
        _binding = null
        // Cleared here, so late Firebase or network callbacks find no host and their safe calls do
        // nothing.
        authInterface = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authInterface = activity as? AuthInterface
        initViews()
        initListeners()
        // Sent after initViews, because trackEvent reads the country code and field text from the
        // binding.
        trackEvent("PAGE_LOAD_Enter_phone_number")
    }

    private fun initListeners() {
        // The mobile/landline choice is offered only when the host reports the business flow.
        binding.segmentedGroup.visibility =
            if (authInterface != null && authInterface!!.isBusinessFlow()) View.VISIBLE else View.GONE
        binding.segmentedGroup.setOnPositionChangedListener(positionChangedListener)
        binding.submitButton.setOnClickListener(DebouncedClickListener { onContinueClicked(it) })
    }


    /**
     * When isFeatureDisabled() is true, autofill is turned off and the country is fixed to US.
     * Otherwise the stored country is restored, with the stored name code as the default.
     */
    private fun initViews() {
        // Initialize the Country Picker
            if (isFeatureDisabled()) {
                context?.getSystemService(AutofillManager::class.java)?.disableAutofillServices()
                binding.ccp.setCountryForNameCode("US")
            } else {
                binding.ccp.setCountryForNameCode(loginStatusViewModel.getSelectedCountry())
                if (loginStatusViewModel.getNameCode().isNotEmpty()) {
                    binding.ccp.setDefaultCountryUsingNameCode(loginStatusViewModel.getNameCode())
                }
            }

            // Restored before the watchers are attached, so the stored text appears unchanged
            // rather than being reformatted or stripped again.
            binding.phoneEt.setText(loginStatusViewModel.getTypedPhoneNumber())

        binding.ccp.setOnCountryChangeListener {
            onCountryChanged()
        }
        binding.ccp.invalidate()
        updatePhoneTypeUi()

        binding.segmentedGroup.setPosition(if (selectedPhoneType == PHONE_TYPE.MOBILE) 1 else 0, false)
        binding.descriptionText.text = getString(R.string.login_with_number_desc)

        phoneNumberFormat =
            PhoneNumberFormattingTextWatcher(binding.ccp.getSelectedCountryNameCode())
        // Removing before adding means that repeated calls never register the same watcher twice
        // on the EditText.
        removeTextWatchers()
        addTextWatchers()

        // set focus to phone number input
        if (authInterface?.isBusinessFlow() == false)
            focusPhoneInput()

        updatePhoneIcon()
    }

    /**
     * Stores the new country, then reloads the typed number. Because the watchers are attached at
     * this point, setText reformats that number for the new country. The code is stored here
     * without the plus; submitPhoneNumber later overwrites it with the plus form.
     */
    private fun onCountryChanged() {
        loginStatusViewModel.setSelectedCountry(binding.ccp.getSelectedCountryNameCode())
        binding.phoneEt.removeTextChangedListener(phoneNumberFormat)
        phoneNumberFormat =
            PhoneNumberFormattingTextWatcher(binding.ccp.getSelectedCountryNameCode())
        binding.phoneEt.requestFocusAndShowKeyboard()
        binding.phoneEt.setText(
            loginStatusViewModel.getTypedPhoneNumber(),
        )

        loginStatusViewModel.setCountryCode(binding.ccp.getSelectedCountryCode())
        loginStatusViewModel.setNameCode(binding.ccp.getSelectedCountryNameCode())
    }

    private fun trackEvent(category: String) {
        // Reports the type as "Mobile" or "Landline", the code without the plus, and the current
        // field text, or an empty string if the field has none.
        analyticsManager.trackPhoneEnter(
            category,
            if (selectedPhoneType == PHONE_TYPE.MOBILE) "Mobile" else "Landline",
            binding.ccp.getSelectedCountryCode(),
            binding.phoneEt.text?.toString() ?: ""
        )
    }

    /**
     * Clears any earlier error. For non-empty input with a connection, it builds mNumber by
     * prefixing the "+code" to the field text, so "+1" and "415 555 2671" give "+1415 555 2671",
     * and the dialog shows "+1 - 415 555 2671". A field of only spaces passes the emptiness check.
     */
    private fun onContinueClicked(view: android.view.View?) {
        binding.inputLayout.error = null
        val phoneNumber = binding.phoneEt.text.toString()
        if (phoneNumber.isNotEmpty()) {
            // Check for internet connectivity
            activity?.let {
                if (checkInternetOrShowDialog(it)) {
                    val mNumber = binding.ccp.getSelectedCountryCodeWithPlus() + phoneNumber
                    val dialogMessage =
                        binding.ccp.getSelectedCountryCodeWithPlus() + " - " + phoneNumber
                    // In right-to-left layouts the message is passed through
                    // ViewUtils.prefixWithLrm before it is shown.
                    val msg = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                        ViewUtils.prefixWithLrm(dialogMessage) else dialogMessage
                    ReminderDialogs.showAlertDialog(
                        requireActivity(),
                        getString(R.string.number_confirmation),
                        { dialog, which -> onConfirmDialogClick(mNumber, phoneNumber, dialog, which) },
                        getString(R.string.yes),
                        getString(R.string.no),
                        null,
                        "$msg \n\n${getString(R.string.verify_phone_message_desc)}",
                        null,
                        null,
                        true,
                        null, null, null,
                        Gravity.CENTER, Gravity.CENTER
                    )
                }
            }
        } else {
            binding.inputLayout.error = getString(R.string.error_empty_text)
        }
    }

    private fun onConfirmDialogClick(
        mNumber: String,
        phoneNumber: String,
        dialog: DialogInterface,
        which: Int
    ) {
        // Keeps both forms: the plus-prefixed mNumber goes to Firebase and navigation, and the raw
        // field text goes to the number check and the PIN screen.
        submitPhoneNumber(mNumber, phoneNumber)
    }


    private fun removeTextWatchers() {
        binding.phoneEt.removeTextChangedListener(phoneNumberFormatter)
        binding.phoneEt.removeTextChangedListener(removeCountryCodeWatcher)
    }

    private fun stripWhitespace(input: String): String {
        // Removes every whitespace character, so "415 555 2671" becomes "4155552671".
        return input.replace("\\s".toRegex(), "")
    }


    private fun submitPhoneNumber(mNumber: String, phoneNumber: String) {
        try {
            loginStatusViewModel.setCountryCode(binding.ccp.getSelectedCountryCodeWithPlus())
            loginStatusViewModel.setNameCode(binding.ccp.getSelectedCountryNameCode())
            loginStatusViewModel.startCountdown()
            // Hides submit while a request is pending. Only the number-check error paths show it
            // again.
            binding.submitButton.visibility = View.GONE


            if (selectedPhoneType == PHONE_TYPE.MOBILE) {
                // The mobile path resets the CheckMobi flag before verifying. Landline numbers go
                // straight to the PIN screen.
                loginStatusViewModel.setCheckMobiActive(false)
                sendVerificationCode(mNumber, phoneNumber)
            } else {
                navigateToPinVerifyFragment(mNumber, phoneNumber)
            }
        } catch (e: Exception) {
        }
    }

    private fun focusPhoneInput() {
        // Posted to the main looper with a 200 ms delay. It can run after onDestroyView, when
        // binding throws; showKeyboard catches that exception.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard()
        }, 200)
    }

    private fun showKeyboard() {
        try {
            binding.phoneEt.requestFocusAndShowKeyboard()
        } catch (e: Exception) {
        }
    }

    private fun navigateToPinVerifyFragment(
        mNumber: String,
        phoneNumber: String,
        immediateCheckMobi: Boolean = false
    ) {
        try {
            // mNumber fills both of the first two arguments. Navigating from a destination that
            // lacks this action throws, for example after a late callback, and the exception is
            // caught before trackEvent runs.
            findNavController().navigate(
                PhoneCheckFragmentDirections.actionPhoneCheckFragmentToPinVerifyFragment(
                    mNumber,
                    mNumber,
                    binding.ccp.getSelectedCountryCode(),
                    phoneNumber,
                    selectedPhoneType,
                    immediateCheckMobi
                )
            )
            trackEvent("Phone_verification_request_done")
        } catch (e: Exception) {
        }
    }

    private fun sendVerificationCode(mNumber: String, phoneNumber: String) {
        // numbers outside the test list are checked with the backend before going to the pin screen;
        // otherwise the code is sent through Firebase
        val canStartFirebaseVerification = isFeatureDisabled() ||
                firebasePhoneNumbers.contains(stripWhitespace(phoneNumber).replace("-", ""))
        // The number check sends the code without the plus and two empty strings. A successful
        // response opens the PIN screen with immediateCheckMobi set to true. An unsuccessful
        // response or a failure shows a toast and makes submit visible again.
        if (!canStartFirebaseVerification) {
            NumberCheckService.checkNumber(SavedCountryCode(
                binding.ccp.getSelectedCountryCode(),
                "",
                ""
            ), phoneNumber, object : Callback<CheckNumberResponse> {
                override fun onResponse(
                    call: Call<CheckNumberResponse>,
                    response: Response<CheckNumberResponse>
                ) {
                    authInterface?.loadingManager?.hide()
                    AppLogger.Logger.log(TAG, "response: $response")
                    // Retrofit can deliver the response after the view or the fragment is gone.
                    // Returning early keeps binding and getString from throwing.
                    if (_binding == null || !isAdded) return
                    if (!response.isSuccessful || response.code() == 400) {
                        Toast.makeText(context, getString(R.string.error_network), Toast.LENGTH_SHORT)
                            .show()
                        binding.submitButton.visibility = View.VISIBLE
                    } else {
                        navigateToPinVerifyFragment(mNumber, phoneNumber, true)
                    }
                }

                override fun onFailure(call: Call<CheckNumberResponse>, t: Throwable) {
                    authInterface?.loadingManager?.hide()
                    if (_binding == null || !isAdded) return
                    Toast.makeText(context, getString(R.string.error_network), Toast.LENGTH_SHORT)
                        .show()
                    binding.submitButton.visibility = View.VISIBLE
                }

            })
            return
        }
        // Shown before the Firebase request. Each Firebase callback below hides it again.
        authInterface?.loadingManager?.show()

        trackEvent("Phone_verification_request_sent")
        val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setPhoneNumber(mNumber) // Phone number to verify
            .setTimeout(10L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(requireActivity()) // Activity (for callback binding)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    // Auto-retrieval of the OTP
                    AppLogger.Logger.log(TAG, "creds $credential")
                    authInterface?.loadingManager?.hide()
                    // Signs in at once through the host, without visiting the PIN screen.
                    authInterface?.signInWithPhoneAuthCredential(credential, selectedPhoneType)
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    // Handle error
                    Log.e(TAG, "onVerificationFailed: $e")
                    // Records the full number and the Firebase message, then still opens the PIN
                    // screen with immediateCheckMobi set to true.
                    val eventDetails = HashMap<String, Any?>()
                    eventDetails["category"] = "Enter_phone_number"
                    eventDetails["phoneNumber"] = mNumber
                    eventDetails["error"] = e.message
                    authInterface?.loadingManager?.hide()
                    analyticsManager.trackCustomEvent(
                        "Phone_verification_request_Firebase_Verification_Error",
                        eventDetails
                    )
                    navigateToPinVerifyFragment(mNumber, phoneNumber, true)
                }

                override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                    super.onCodeAutoRetrievalTimeOut(verificationId)
                    Log.e(TAG, "onCodeAutoRetrievalTimeOut: timeout $verificationId")
                    // Hides the loader only; it does not navigate.
                    authInterface?.loadingManager?.hide()
                }

                override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    super.onCodeSent(verificationId, token)
                    AppLogger.Logger.log(TAG, "code sent $verificationId")
                    authInterface?.loadingManager?.hide()
                    // The verification code has been sent, save the verification ID
                    loginStatusViewModel.storedVerificationId = verificationId
                    loginStatusViewModel.resendToken = token
                    navigateToPinVerifyFragment(mNumber, phoneNumber)
                }
            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

}
