/*
 * Hosts the phone-authentication navigation graph and serves two flows: sign-in, and updating the
 * number when the launch extras include "UpdatePhone". Verification arrives by one of two paths: a
 * CheckmobiApi pin check in verifyPin, or a Firebase phone credential in
 * signInWithPhoneAuthCredential, which signs in on an io thread and then fetches a fresh ID token.
 * In the update flow, a verified number goes to updatePhoneNumber, which finishes the activity
 * with PHONE_UPDATED. Otherwise, the token or verification id goes to loginStatusViewModel's login
 * and sign-up calls. Both paths share one progress dialog and cancel the view model's timer when
 * they settle, and a phone-state receiver is active from onCreate to onDestroy.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import app.veltaza.managers.ProgressDialogHelper
import a24me.veltaza.mvvm.view.fragments.authFragments.PHONE_TYPE
import a24me.veltaza.mvvm.viewmodel.LoginCallback
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.isValidString
import com.checkmobi.sdk.api.CheckmobiApi
import app.databinding.ActivityAuthBinding
import a24me.veltaza.events.GoToPhoneCheckEvent
import a24me.veltaza.receivers.PhoneStateReceiver
import com.checkmobi.sdk.responses.VerificationResponse

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException

import java.util.concurrent.TimeUnit

class AuthActivity : BaseActivity(), AuthInterface {

    /**
     * Created in setupToolbar, and every use goes through ?., so calls made before then do
     * nothing.
     */
    override var loadingManager: ProgressDialogHelper? = null
    private lateinit var binding: ActivityAuthBinding
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    private var mCallListener: PhoneStateReceiver? = null
    /**
     * Set from the "VeltazaProType" extra in onCreate or through setBusinessFlow, and read back
     * through isBusinessFlow().
     */
    private var isBusinessFlow: Boolean = false
    private val TAG = javaClass.simpleName
    /**
     * True only when the launch extras carry "UpdatePhone"; it routes both verification paths to
     * updatePhoneNumber instead of sign-up.
     */
    private var isUpdateFlow = false

    companion object {
        /**
         * Result code passed to setResult once the number is updated, so the launching screen can
         * tell that case apart.
         */
        const val PHONE_UPDATED = 137
    }


    /**
     * Reached only when the login-failed dialog is dismissed.
     */
    private fun navigateToLanding() {
        val navController =
            Navigation.findNavController(this, R.id.authNavHostFragment)
        navController.navigate(R.id.action_verifyNumber)
    }

    /**
     * Must run after setContentView, because findNavController looks up the authNavHostFragment
     * view in the inflated layout.
     */
    private fun setupToolbar() {
        val msg = getString(R.string.please_wait)
        loadingManager = ProgressDialogHelper(this, msg)
        val navController = Navigation.findNavController(this, R.id.authNavHostFragment)
        binding.authToolbar.setupWithNavController(navController)
        // Runs on every destination change and rebinds the arrow. On the terms and phone-question
        // screens it acts as system back, so the intro check in onBackPressed runs; elsewhere it
        // only pops the navigation stack.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.authToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_arrow_back)
            if (destination.id == R.id.termsConditionsFragment
                || destination.id == R.id.phoneQuestionFragment
            ) {
                binding.authToolbar.setNavigationOnClickListener { onBackPressed() }
            } else {
                binding.authToolbar.setNavigationOnClickListener {
                    navController.navigateUp()
                }
            }
        }
    }


    /**
     * Listens for phone-state broadcasts for the activity's whole lifetime; the matching
     * unregister is in onDestroy.
     */
    private fun registerPhoneStateReceiver() {
        mCallListener = PhoneStateReceiver()
        val intentFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        registerReceiver(mCallListener, intentFilter)
    }

    /**
     * Shown when a landline login fails. Neither button does anything itself, so every way of
     * dismissing the dialog ends in navigateToLanding.
     */
    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.login_failed))
        builder.setMessage(getString(R.string.create_account_message))
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface?, which: Int -> }
        builder.setNegativeButton(R.string.contact_us) { dialog: DialogInterface?, which: Int -> }
        builder.setOnDismissListener { dialog: DialogInterface? -> navigateToLanding() }
        val dialog = builder.create()
        dialog.show()
        ReminderDialogs.instance.tintButtons(dialog)
    }

    /**
     * Blocks for up to 10 seconds waiting for the Firebase sign-in. Tasks.await throws on the main
     * thread, so this runs only from the io-scheduled callable below. A failed task surfaces as an
     * ExecutionException wrapping the Firebase error, and a slow one as a TimeoutException.
     */
    @Throws(Exception::class)
    private fun signInWithPhoneAuthCredentialTask(
        credential: PhoneAuthCredential
    ): FirebaseUser? {
        val auth = FirebaseAuth.getInstance()
        val authResult = Tasks.await(auth.signInWithCredential(credential), 10, TimeUnit.SECONDS)
        Log.d(TAG, "signInWithPhoneAuthCredential: $authResult")
        // Signed in
        return authResult.user
    }


    /**
     * A true value calls dismissWhenReady with a no-op listener, false hides the dialog, and null
     * matches neither branch and is ignored.
     */
    private fun observeLoadingState() {
        loginStatusViewModel.loadingState(false).observe(this, Observer { showLoading: Boolean? ->
            if (showLoading == true) {
                loadingManager?.dismissWhenReady(object : ProgressDialogHelper.OnDoneListener {
                    override fun done() {}
                })
            } else if (showLoading == false) {
                loadingManager?.hide()
            }
        })
    }

    /**
     * On success, records the phone type as MOBILE, hides the dialog, sets PHONE_UPDATED and
     * closes the activity. On failure, HTTP 409 gets the duplication dialog and every other error
     * gets the generic info dialog.
     */
    @SuppressLint("CheckResult")
    private fun updatePhoneNumber(phoneNumber: String) {
        loginStatusViewModel.createAccountFromPhone(phoneNumber)
            .subscribe({
                loginStatusViewModel.setPhoneType(PHONE_TYPE.MOBILE)
                loadingManager?.hide()
                setResult(PHONE_UPDATED)
                finish()
            }, { error: Throwable ->
                loadingManager?.hide()
                if (error is HttpException && error.code() == 409) {
                    ReminderDialogs.instance.showMessageDialog(
                        this,
                        getString(R.string.phone_duplication_message),
                        getString(R.string.phone_duplication_title)
                    )
                } else {
                    ReminderDialogs.instance.showInfoDialog(this)
                }
            })

    }

    /**
     * Does nothing at all, not even showing the dialog, unless both pin and id pass isValidString.
     * The id is the Checkmobi verification id, which is later saved as the token and sent with
     * sign-up.
     */
    override fun verifyPin(
        pin: String,
        id: String,
        phoneNumberWithPlus: String,
        phoneType: PHONE_TYPE
    ) {
        if (pin.isValidString() && id.isValidString()) {
            loadingManager?.show()
            CheckmobiApi.verifyPin(id, pin, object : Callback<VerificationResponse?> {
                override fun onResponse(
                    call: Call<VerificationResponse?>,
                    response: retrofit2.Response<VerificationResponse?>
                ) {
                    if (response.isSuccessful) {
                        val verificationResponse = response.body()

                        // A valid pin in the update flow only updates the number. Outside it, the
                        // id is saved first, then a landline either tries loginWithPhone or signs
                        // up, depending on prior login attempts, and a mobile number always signs
                        // up with the CHECKMOBI provider.
                        if (verificationResponse!!.isValid) {

                          if (isUpdateFlow){
                              updatePhoneNumber(phoneNumberWithPlus)
                          }else{
                              loginStatusViewModel.saveCheckMobiToken(id)
                              AppLogger.log(TAG, "Verification Complete")

                              if (phoneType == PHONE_TYPE.LANDLINE) {
                                  // A missing count is treated as 0. For example, null or 0
                                  // attempts gives 0 < 1, so login is tried; 1 or more attempts
                                  // goes straight to sign-up.
                                  val value = userDataViewModel.loginAttemptsCount().value

                                  if ((value ?: 0) < 1) {
                                      loginStatusViewModel.loginWithPhone(
                                          phoneNumberWithPlus,
                                          object : LoginCallback {
                                              override fun onSuccess() {}
                                              override fun onFailure() {
                                                  showConfirmDialog()
                                              }
                                          })
                                  } else {
                                      loginStatusViewModel.signUpWithToken(
                                          phoneNumberWithPlus, id, AppConstants.AuthProvider.CHECKMOBI
                                      )
                                  }
                              } else {
                                  loginStatusViewModel.signUpWithToken(
                                      phoneNumberWithPlus, id, AppConstants.AuthProvider.CHECKMOBI
                                  )
                              }
                          }

                        } else {
                            // A rejected pin and a non-2xx response both post the same
                            // incorrect-code message.
                            loginStatusViewModel.postCodeError(getString(R.string.verification_code_incorrect))
                        }
                    } else {
                        loginStatusViewModel.postCodeError(getString(R.string.verification_code_incorrect))

                    }
                    // Runs after every completed HTTP exchange, whatever the outcome, so the
                    // dialog and timer are settled even when the pin was wrong.
                    loadingManager?.hide()
                    loginStatusViewModel.cancelTimer()
                }

                // Network or parsing failures are reported to the user exactly like a wrong code,
                // and the timer is cancelled as well.
                override fun onFailure(call: Call<VerificationResponse?>, t: Throwable) {
                    loginStatusViewModel.cancelTimer()
                    loadingManager?.hide()
                    loginStatusViewModel.postCodeError(getString(R.string.verification_code_incorrect))
                    println(t.message)
                }
            })
        }
    }


    override fun setBusinessFlow(isBusinessFlow: Boolean) {
        this.isBusinessFlow = isBusinessFlow
    }

    override fun isBusinessFlow(): Boolean {
        return isBusinessFlow
    }

    /**
     * Normal back handling runs first; if the intro has not been seen, WelcomeActivity is then
     * started on top.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!spInteractor.hasSeenIntro()) {
            startActivity(Intent(this, WelcomeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, locking portrait unless the device reports a hinge sensor.
        requestedOrientation =
            if (ViewUtils.hasHingeSensor(this)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the key is absent. For example, 1 gives isBusinessFlow false
            // and 2 gives true.
            val proType = bundle.getInt("VeltazaProType")
            isUpdateFlow = bundle.getBoolean("UpdatePhone", false)

            // 0 leaves the flow unchanged, 2 selects the business flow
            if (proType != 0) {
                isBusinessFlow = proType == 2
            }
        }
        // The layout must be inflated and set before setupToolbar, because the nav host fragment
        // lives inside it.
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        observeLoadingState()
        registerPhoneStateReceiver()
    }

    override fun onDestroy() {
        // Pairs with registerPhoneStateReceiver in onCreate; it runs before super.onDestroy so the
        // receiver is released while the activity is still alive.
        unregisterReceiver(mCallListener)
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun signInWithPhoneAuthCredential(
        credential: PhoneAuthCredential,
        phoneType: PHONE_TYPE
    ) {
        // Clears any earlier error before a new attempt, so a stale message does not stay on
        // screen during loading.
        loginStatusViewModel.postCodeError(null)
        loadingManager?.show()

        // The blocking sign-in runs on Schedulers.io, and the result is delivered on the main
        // thread, where views and dialogs are touched.
        Observable.fromCallable {
            signInWithPhoneAuthCredentialTask(
                credential
            )
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { firebaseUser: FirebaseUser? ->
                    val result = firebaseUser?.getIdToken(true)

                    result?.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token = task.result as GetTokenResult
                            // If the phone number or the token is missing, neither the update nor
                            // the sign-up runs, but the timer below is still cancelled.
                            if (firebaseUser!!.phoneNumber != null && token.token != null) {
                                if (isUpdateFlow) {
                                    updatePhoneNumber(firebaseUser.phoneNumber!!)
                                }else{
                                    // Unlike the Checkmobi path, sign-up here is called without a
                                    // provider argument and with the Firebase token instead of a
                                    // verification id.
                                    loginStatusViewModel.saveFirebaseToken(token.token!!)
                                    loginStatusViewModel.signUpWithToken(
                                        firebaseUser.phoneNumber!!,
                                        token.token!!
                                    )
                                }

                            }
                        } else {
                            // Token retrieval failed, so the dialog is hidden and the user is
                            // shown the invalid-credentials message.
                            loadingManager?.hide()
                            ReminderDialogs.instance.showInfoDialog(
                                this, getString(R.string.credentials_invalid)
                            )
                        }
                        loginStatusViewModel.cancelTimer()
                    }
                },
                { throwable: Throwable ->
                    if (throwable.cause is FirebaseAuthInvalidCredentialsException) {
                        loginStatusViewModel.postCodeError(getString(R.string.verification_code_incorrect))
                    } else if (throwable.cause is FirebaseAuthInvalidUserException) {
                        FirebaseAuth.getInstance().signOut()
                    } else {
                        loginStatusViewModel.postCodeError("")
                        ReminderDialogs.instance.showInfoDialog(this)
                    }
                    loadingManager?.hide()
                    loginStatusViewModel.cancelTimer()
                } /* onError */
            )
    }

    override fun navigateToPhoneCheck() {
        val navController = Navigation.findNavController(this, R.id.authNavHostFragment)
        // Follows the same navigation action as onGoToPhoneCheck, for callers that go through
        // AuthInterface.
        navController.navigate(R.id.action_signIn_checkmobi)
    }

    /**
     * Being sticky, the event is delivered even if it was posted before this subscriber
     * registered. Removing it afterwards stops it from being delivered again to a later
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGoToPhoneCheck(event: GoToPhoneCheckEvent) {
        val navController = Navigation.findNavController(this, R.id.authNavHostFragment)
        navController.navigate(R.id.action_signIn_checkmobi)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @javax.inject.Inject
    lateinit var restService: a24me.veltaza.retrofit.RestService
}
