/*
 * Runs one form in two modes chosen by a launch extra: signing up a new account or logging into an
 * existing one. On submit, submitForm checks the fields and then hands the data either to
 * loginStatusViewModel.cacheUser for login or, through startSignUp, to signUpUser for a new
 * account. Two LiveData observers set up in initViewModels react to the results by closing the
 * screen, or by hiding the progress dialog and showing a message. The avatar path goes from
 * requestUserPhoto through permission handling (below API 28) to PhotoPickerManager, whose
 * callback shows the image and queues it for upload.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import app.veltaza.managers.PhotoPickerManager
import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.mvvm.model.body.Signup24ME
import a24me.veltaza.mvvm.model.responses.signupResponse.Name
import a24me.veltaza.mvvm.viewmodel.SignupState
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ContentFormatter
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.checkInternetConnection
import a24me.veltaza.utils.isFeatureDisabled
import a24me.veltaza.utils.showPermissionRationale
import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import app.databinding.LoginFormBinding
import app.di.GlideApp as ImageLoader
import app.di.ImageOptions
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * Screen for email signup and login; initViewModels must run after the binding is inflated,
 * because its observers and photo callback touch binding views.
 */
class SignupEmailActivity : BaseActivity() {

    private val TAG = javaClass.name

    lateinit var binding: LoginFormBinding
    /**
     * Set only from the ARG_LOGIN extra in onCreate; false (signup mode) when the extra is
     * missing.
     */
    private var isLogin = false
    /**
     * Created in initViews, after the observers are registered; LiveData only delivers once the
     * activity is started, so the observers' !! calls find it assigned.
     */
    private var loadingManager: ProgressDialogHelper? = null
    private var takePhotoManager: PhotoPickerManager? = null

    private fun initViewModels(savedInstanceState: Bundle?) {
        // get login status
        loginStatusViewModel.getUserSignedInLive(false)
                .observe(this, androidx.lifecycle.Observer { result ->
                    AppLogger.Logger.debug(TAG, "initViewModels: login result $result")
                    // A true result means login succeeded; the screen closes only after the
                    // progress dialog has finished dismissing, so the dialog is not left over a
                    // finished activity.
                    if (result!!) {
                        // on done close this activity
                        loadingManager!!.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
                            override fun done() {
                                finish()
                                CalendarActivity.openAllCalendars(this@SignupEmailActivity, true)
                            }
                        })
                    } else {
                        // on done show tip error
                        loadingManager!!.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
                            override fun done() {
                                // titleText was made invisible by submitForm, so showing it again
                                // reveals whatever text the signup-state observer last set.
                                binding.titleText.visibility = View.VISIBLE
                            }
                        })
                        // hide keyboard
                        ViewUtils.hideKeyboardDelayed(binding.confirmInput)
                    }
                })

        // signup process live update
        loginStatusViewModel.getSignupProcessLive().observe(this, androidx.lifecycle.Observer { signupState ->
            when (signupState) {
                // FAIL and ALREADY_EXIST show the same message; WRONG_PASS shows a different one
                // only in login mode.
                SignupState.FAIL -> binding.titleText.setText(R.string.signup_error)
                SignupState.ALREADY_EXIST -> binding.titleText.setText(R.string.signup_error)
                SignupState.WRONG_PASS -> {
                    if (isLogin) {
                        binding.titleText.setText(R.string.account_login_option)
                    } else {
                        binding.titleText.setText(R.string.signup_error)
                    }
                }
                else -> {
                }
            }
            // Runs for every state, including those matched by the empty else branch, so any
            // signup update ends the loading dialog and reveals the title.
            loadingManager!!.hide()
            binding.titleText.visibility = View.VISIBLE
        })

        // picked a photo
        takePhotoManager = PhotoPickerManager(this, savedInstanceState, object : PhotoPickerManager.PhotoCallback {
            override fun onPreviewOpened() {
            }

            override fun onPhotoSaved(pathToFile: String) {
                ImageLoader.withFragment(this@SignupEmailActivity).load(pathToFile)
                        .apply(ImageOptions.avatarOptions())
                        .into(binding.logoImage)
                // Stores the converted file path so the view model can upload it as the avatar;
                // the preview is loaded from the original path.
                loginStatusViewModel.setPicToUpload(ContentFormatter.getFilePath(pathToFile)!!)
            }

            override fun onPhotoCleared() {
                // do nothing
            }
        })
    }

    @TargetApi(26)
    private fun disableAutofill() {
        // importantForAutofill only exists from API 26, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 26) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        // Only length is checked: "abc12" (5 chars) fails and "abc123" (6) passes.
        return password.length >= 6
    }

    private fun requestUserPhoto() {
        val version = Build.VERSION.SDK_INT

        // On API 28 and above the chooser opens directly; below it, the storage-permission flow
        // runs first, and only while a connection is available.
        if (version >= 28) {
            // if android 9+ then use standard chooser
            takePhoto()
        } else {
            if (checkInternetConnection()) {
                val title: String = getString(R.string.permission_is_required, getString(R.string.app_name), getString(R.string.camera_and_photos))

                val message: String = getString(R.string.camera_usage_explanation, getString(R.string.app_name))

                val permission = Manifest.permission.READ_EXTERNAL_STORAGE

                showPermissionRationale(this, permission, title, message, {
                    // ok takes appropriate permission request
                    val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    // Denial restarts the whole flow, so the rationale shows again; "never ask
                    // again" first records the permission as not granted in settings.
                    constructPermissionsRequest(*perms,
                            onPermissionDenied = {
                                requestUserPhoto()
                            },
                            onNeverAskAgain = {
                                settingsViewModel.setReadGalleryPremissionGranted(false)
                                requestUserPhoto()
                            },
                            requiresPermission = {
                                takePhoto()
                            })
                            .launch()
                }, negativeAction = null, positiveButtonLabel = getString(R.string.grant_permission_), showNeverAskCheckbox = settingsViewModel.userHasClickedDeny)
            }
        }
    }

    private fun startSignUp(name: Name, email: String, password: String) {
        AppLogger.Logger.debug(TAG, "startSignUp: name $name email $email")

        // Null name parts become empty strings, so Signup24ME always gets non-null first and last
        // names.
        val signup24ME = Signup24ME(name.firstName ?: "", name.lastName
                ?: "", email, password, "no_token_yet", loginStatusViewModel.savedLoginValue)
        loginStatusViewModel.signUpUser(signup24ME)
    }

    private fun initViews() {
        binding.confirmInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                submitForm()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        loadingManager = ProgressDialogHelper(this, getString(R.string.please_wait))

        binding.submitButton.contentDescription = "logIn"

        // Login mode hides the email layout and logo and relabels the title, button and link;
        // signup mode only changes the title.
        if (isLogin) {
            binding.titleText.setText(R.string.account_login_option)
            binding.messageText.visibility = View.VISIBLE
            binding.emailLayout.visibility = View.GONE
            binding.submitButton.setText(R.string.log_in)
            binding.logoImage.visibility = View.GONE
            binding.linkText.setText(R.string.signup_)
        } else {
            binding.titleText.setText(R.string.create_an_account)
        }

        // Auto showing the keyboard
        if (isLogin) {
            // The field that gets focus first differs by mode: emailInput for login, passwordField
            // for signup.
            ViewUtils.showKeyboardDelayed(binding.emailInput)
        } else {
            ViewUtils.showKeyboardDelayed(binding.passwordField)
        }
    }

    private fun submitForm() {
        // Hidden at the start of each attempt; it comes back only through one of the two
        // observers.
        binding.titleText.visibility = View.INVISIBLE
        if (checkInternetConnection()) {

            // Reset errors.
            binding.emailInput.error = null
            binding.confirmInput.error = null
            binding.passwordField.error = null

            // Store values at the time of the login attempt.
            val email = binding.emailInput.text.toString()
            val confirmPassword = binding.confirmInput.text.toString()
            val password = binding.passwordField.text.toString()

            var cancel = false
            var focusView: View? = null

            // In signup the confirmInput text must be non-empty and at least 6 characters, while
            // login only needs it non-empty.
            if (!isLogin && (TextUtils.isEmpty(confirmPassword) || !isPasswordValid(confirmPassword))) {
                binding.confirmInput.error = getString(R.string.error_invalid_confirm)
                focusView = binding.confirmInput
                cancel = true
            }

            if (isLogin && TextUtils.isEmpty(confirmPassword)) {
                binding.confirmInput.error = getString(R.string.error_field_required)
                focusView = binding.confirmInput
                cancel = true
            }

            // Check for a valid email address.
            if (TextUtils.isEmpty(password.trim { it <= ' ' }) && !isLogin) {
                binding.passwordField.error = getString(R.string.error_required_field)
                focusView = binding.passwordField
                cancel = true
            } else if (TextUtils.isEmpty(email.trim { it <= ' ' })) {
                binding.emailInput.error = getString(R.string.error_required_field)
                focusView = binding.emailInput
                cancel = true
            } else if (!ViewUtils.isValidEmail(email.trim { it <= ' ' })) {
                binding.emailInput.error = getString(R.string.error_invalid_email)
                focusView = binding.emailInput
                cancel = true
            }

            // focusView is always set whenever cancel is true, because every branch that sets
            // cancel also assigns it.
            if (cancel) {
                // There was an error; don't attempt login and focus the
                // form field with an error.
                focusView!!.requestFocus()
            } else {
                loadingManager!!.show()
                if (isLogin) {
                    // In login mode the confirmInput text is sent as the password.
                    loginStatusViewModel.cacheUser(email.trim(), confirmPassword, true)
                } else {
                    // In signup mode the passwordField text is parsed into the Name, and
                    // confirmInput supplies the password.
                    val name = DataConverterUtils.parseName(password)
                    startSignUp(name, email.trim(), confirmPassword)
                }
            }
        }
    }

    fun takePhoto() {
        // Without a connection the chooser does not open and the call has no visible effect.
        if (checkInternetConnection()) {
            takePhotoManager!!.showChooser(null, binding.logoImage)
        }
    }

    /** The names [SignupEmailActivityPermissionsDispatcher] calls. */
    fun showChooser() = takePhoto()

    fun onShowChooserDenied() = requestUserPhoto()

    /**
     * Same outcome as the onNeverAskAgain branch in requestUserPhoto: the permission is recorded
     * as not granted, then the flow restarts.
     */
    fun onShowChooserNeverAskAgain() {
        settingsViewModel.setReadGalleryPremissionGranted(false)
        requestUserPhoto()
    }

    fun addUserPhotoClick(view: View) {
        requestUserPhoto()
    }

    fun forgotPassClick(view: View) {
        // Passes the email currently typed, which may be empty, to the recovery screen.
        startActivity(Intent(this, PasswordRecoveryActivity::class.java).putExtra(PasswordRecoveryActivity.ARG_EMAIL, binding.emailInput.text.toString()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnedIntent)
        // Every activity result is forwarded, so the picker can decide which request codes belong
        // to it.
        takePhotoManager!!.handleActivityResult(requestCode, resultCode, returnedIntent)
    }

    override fun onBackPressed() {
        // Back first closes the picker overlay if one is showing; the activity only goes back when
        // there was nothing to clear.
        val clearedOverlay = takePhotoManager?.clearOverlay()!!
        if (!clearedOverlay) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Instantiate the binding object with the views attached
        binding = LoginFormBinding.inflate(layoutInflater)
        setContentView(binding.footerLayout)

        // get parms if present
        if (intent.extras != null) {
            // Read before initViews, because initViews uses isLogin to set the layout and keyboard
            // focus.
            isLogin = intent.extras!!.getBoolean(ARG_LOGIN, false)
        }

        //init everything
        initViewModels(savedInstanceState)
        initViews()

        if (isFeatureDisabled()) {
            binding.passwordLayout.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.confirmInput.inputType = 0x90
        }
        // Autofill is turned off for the whole window regardless of the feature check above.
        disableAutofill()
    }

    fun signUpEmail(view: View) {
        submitForm()
    }

    companion object {
        /**
         * Callers that leave this extra out, including plain launches of the activity, get signup
         * mode.
         */
        private const val ARG_LOGIN = "IS_LOGIN"

        fun startLogin(activity: Activity) {
            activity.startActivity(Intent(activity, SignupEmailActivity::class.java).putExtra(ARG_LOGIN, true))
        }
    }

}
