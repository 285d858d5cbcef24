/*
 * Backs the sign-in and sign-up screens. It runs email, social-token and phone sign-up through
 * loginManager, logs the resulting credentials in, sets up guest data, drives the resend-code
 * countdown and offers a dialog for switching the server base URL. Sign-up success, or a 400 reply
 * whose body carries error code -300, leads to cacheUser, which stores the credentials and calls
 * callLoginToServer; that call reports through userSignedIn and signupProcess and starts
 * synchronization. Those two LiveData objects are created only by their getters, so a screen must
 * ask for them before a request finishes or the posted result has nowhere to go. For resend codes,
 * updateTimerCount records the next allowed time and startCountdown counts down to it.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import a24me.veltaza.R
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.LoginManager
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.UserDataManager
import a24me.veltaza.mvvm.model.LoginStatus
import a24me.veltaza.mvvm.model.body.BaseSignupFields
import a24me.veltaza.mvvm.model.body.Signup24ME
import a24me.veltaza.mvvm.model.body.Signup24MEFacebook
import a24me.veltaza.mvvm.model.body.SignupBody
import a24me.veltaza.mvvm.model.responses.AlreadySignedUser
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.mvvm.model.responses.StatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.SignupResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import a24me.veltaza.mvvm.view.fragments.authFragments.PHONE_TYPE
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.isFeatureDisabled
import a24me.veltaza.utils.restartApp

import android.annotation.SuppressLint
import android.app.Application
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import retrofit2.HttpException

class LoginStatusViewModel(
    private val app: Application,
    private val spInteractor: AppPreferences,
    private val loginManager: LoginManager,
    private val analyticsManager: AnalyticsManager,
    private val userDataManager: UserDataManager,
    private val iapBillingManager: IapBillingManager
) : AndroidViewModel(app) {
    private val TAG: String = LoginStatusViewModel::class.java.name
    /**
     * Set to true only by requestNeedUpdate, after a 401 reply during sign-up.
     */
    private val needUpdate: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Created on the first forgotPassword call and reused by every later call.
     */
    private var forgotPass: MutableLiveData<Boolean>? = null
    /**
     * Created lazily by getUserSignedInLive and kept for the lifetime of the view model after
     * that.
     */
    private var userSignedIn: MutableLiveData<Boolean>? = null
    /**
     * Set by setPicToUpload; when non-null after a successful login, uploadPicture hands it to
     * userDataManager.
     */
    private var picToUpload: String? = null
    /**
     * Remaining seconds of the resend countdown; -1 is the starting value, and resetTimer posts it
     * again before restarting.
     */
    private val timerLD: MutableLiveData<Long> = MutableLiveData<Long>(-1L)
    /**
     * Subscription of the running countdown; startCountdown disposes the previous one before
     * replacing it.
     */
    private var timerObs: Disposable? = null
    /**
     * Whole seconds left until the stored resend date, computed at the start of startCountdown;
     * tick numbers are subtracted from it.
     */
    private var countDownSeconds: Long = -1
    /**
     * Error text for the code screen: null at start, "" posted on token sign-up success to clear
     * it, and the default login error posted by logout.
     */
    private val codeIlLD: MutableLiveData<String?> = MutableLiveData<String?>(null)
    /**
     * Both are lateinit, so reading either before a screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    lateinit var storedVerificationId: String
    private var typedPhoneNumber: String = ""
    /**
     * Posted false while the countdown runs and true once it ends or when no wait remains.
     */
    private val showButtons: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Falls back to "US" when isFeatureDisabled() returns true, otherwise uses the device locale's
     * country code.
     */
    private var selectedCountry: String? =
        if (isFeatureDisabled()) "US" else Locale.getDefault().country
    private var currentType: String = "sms"
    private var nameCode: String = ""
    private var countryCode: String = ""
    /**
     * Created lazily by getSignupProcessLive; callLoginToServer and logout post to it only when it
     * exists.
     */
    private var signupProcess: MutableLiveData<SignupState>? = null
    private var startVerifyCalled = false
    private var checkMobiActive = false


    /**
     * Each call starts a new request but returns the same LiveData, so results from several calls
     * reach one observer in completion order. Success posts true whatever the response holds, and
     * any error posts false.
     */
    @SuppressLint("CheckResult")
    fun forgotPassword(email: String): LiveData<Boolean> {
        if (forgotPass == null) {
            forgotPass = MutableLiveData()
        }
        val forgotPassRequest = loginManager
            .checkEmailAvailable(email)
            .subscribeOn(Schedulers.io())
        val request = forgotPassRequest

        request.subscribe({ o ->
            forgotPass!!.postValue(true)
        }, { t ->
            Log.e(TAG, "error while forgot pass " + Log.getStackTraceString(t))
            forgotPass!!.postValue(false)
        })

        return forgotPass!!
    }

    /**
     * Disposing only stops further ticks; timerLD keeps its last value and showButtons is left as
     * it was.
     */
    fun cancelTimer() {
        if (timerObs != null) {
            timerObs!!.dispose()
        }
    }

    fun getAnalyticsManager(): AnalyticsManager {
        return analyticsManager
    }


    fun isCheckMobiActive(): Boolean {
        return checkMobiActive
    }

    fun getCodeLD(): LiveData<String?> {
        return codeIlLD
    }

    fun getCurrentType(): String {
        return currentType
    }

    fun getShowButtonsLive(): LiveData<Boolean> {
        return showButtons
    }


    fun getTimerLiveData(): LiveData<Long> {
        return timerLD
    }

    fun getNameCode(): String {
        return nameCode
    }

    /**
     * Reads the current account on an io thread, sets its phone number and phoneNumberType to "1",
     * and waits for syncAccount before upserting it locally. also returns the account itself,
     * which is emitted on the main thread. A missing account (the !!) or a failed sync becomes
     * onError, because fromCallable reports thrown exceptions, and in that case nothing is
     * upserted.
     */
    @SuppressLint("CheckResult")
    fun createAccountFromPhone(phoneNumber: String): Observable<Account> {
        return Observable
            .fromCallable {
                userDataManager
                    .getCurrentAccount()!!.also {
                        it
                            .phoneNumberType = "1"
                        it
                            .phoneNumber = phoneNumber
                        userDataManager
                            .syncAccount(it).blockingFirst()
                        userDataManager
                            .upsertAccount(it)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNeedUpdate(): MutableLiveData<Boolean> {
        return needUpdate
    }

    fun getSelectedCountry(): String? {
        return selectedCountry
    }

    /**
     * Creates the LiveData on the first call; later calls return the same instance, which
     * callLoginToServer and logout post to.
     */
    fun getSignupProcessLive(): LiveData<SignupState> {
        if (signupProcess == null) {
            signupProcess = MutableLiveData()
        }
        return signupProcess!!
    }

    fun getSpInteractor(): AppPreferences {
        return spInteractor
    }

    fun isStartVerifyCalled(): Boolean {
        return startVerifyCalled
    }

    fun getTypedPhoneNumber(): String {
        return typedPhoneNumber
    }


    /**
     * Delegates to getUserSignedInLive, so withForce has an effect only on the first call of
     * either method.
     */
    fun isLoggedIn(withForce: Boolean): LiveData<Boolean> = getUserSignedInLive(withForce)

    fun getUserSignedInLive(withForce: Boolean): LiveData<Boolean> {
        if (userSignedIn == null) {
            userSignedIn = MutableLiveData<Boolean>()
            // withForce seeds the value from the stored sign-in flag through setValue, which
            // LiveData allows only on the main thread. Later calls return the existing instance
            // untouched.
            if (withForce) {
                userSignedIn!!.setValue(spInteractor.isUserSignedIn())
            }
        }

        return userSignedIn!!
    }

    fun logAnalyticsEvent() {
        analyticsManager.trackLoginTutorialClick()
    }

    fun clearAnalytics() {
        analyticsManager.trackTutorialScreenLoad()
    }

    /**
     * Stores the number first, then logs in with alreadyExist false; loginCallback, if given,
     * receives onSuccess or onFailure.
     */
    fun loginWithPhone(phoneNumberWithPlus: String, loginCallback: LoginCallback?) {
        spInteractor.setUserPhone(phoneNumberWithPlus)
        callLoginToServer(false, loginCallback)
    }

    /**
     * The billing product is cleared and the logout click tracked at call time, before anyone
     * subscribes to the returned Observable; the !! throws if loginManager returns null.
     */
    @SuppressLint("CheckResult")
    fun refreshStatus(): Observable<StatusResponse> {
        iapBillingManager.clearActiveProduct()
        analyticsManager.trackLogoutClick()
        return loginManager.refreshStatus()!!
    }

    /**
     * The provider is saved by enum ordinal, so reordering AppConstants.AuthProvider changes what
     * the stored values mean.
     */
    fun saveCheckMobiToken(token: String) {
        spInteractor.setCheckMobiToken(token)
        spInteractor.setSelectedPhoneAuth(AppConstants.AuthProvider.CHECKMOBI.ordinal)
    }

    fun saveFirebaseToken(token: String?) {
        spInteractor.setFbToken(token)
        spInteractor.setSelectedPhoneAuth(AppConstants.AuthProvider.FIREBASE.ordinal)
    }

    fun setCheckMobiActive(checkMobiActive: Boolean) {
        this.checkMobiActive = checkMobiActive
    }

    /**
     * Uses postValue, so it can be called from any thread; posting "" is how token sign-up success
     * clears the text.
     */
    fun postCodeError(error: String?) {
        codeIlLD.postValue(error)
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    fun setCurrentType(currentType: String) {
        this.currentType = currentType
    }

    /**
     * The guest flag is set at once on the calling thread. The guest id, master label and settings
     * are written afterwards on a computation thread, so they may not exist yet when this returns.
     */
    @SuppressLint("CheckResult")
    fun createGuestMode(isGuest: Boolean) {
        spInteractor.setGuestMode(isGuest)
        Flowable
            .fromCallable {
                createGuestUser()
            }
            .subscribeOn(Schedulers.computation())
            .subscribe({
                AppLogger.log(TAG, "guest data created")
            })
    }

    fun setNameCode(nameCode: String) {
        this.nameCode = nameCode
    }

    fun setPicToUpload(fileToByte: String) {
        this.picToUpload = fileToByte
    }

    fun setPhoneType(selectedPhoneType: PHONE_TYPE) {
        spInteractor.setPhoneType(selectedPhoneType)
    }

    /**
     * A null credential goes straight to logout, with nothing stored. Otherwise the second
     * credential is saved through the suspend saveUserPassword, and runBlocking holds the calling
     * thread until it finishes, so the password is stored before callLoginToServer starts.
     * Depending on the caller, the first credential is an email, an email*id pair or a user id.
     */
    @SuppressLint("CheckResult")
    fun cacheUser(cred1: String?, cred2: String?, alreadyExist: Boolean = false) {
        if (cred1 == null || cred2 == null) {
            logout()
            return
        }
        spInteractor.setUser(cred1)
        runBlocking {
            spInteractor.saveUserPassword(cred2)
        }
        spInteractor.setAlreadyExist(alreadyExist)
        callLoginToServer(alreadyExist, null)
    }

    fun setSelectedCountry(selectedCountry: String?) {
        this.selectedCountry = selectedCountry
    }

    fun setStartVerifyCalled(startVerifyCalled: Boolean) {
        this.startVerifyCalled = startVerifyCalled
    }

    fun setTypedPhoneNumber(typedPhoneNumber: String) {
        this.typedPhoneNumber = typedPhoneNumber
    }


    /**
     * The labels, the base-URL match below and onStageSelected share one index order; changing one
     * list without the other two selects a different server than the label shows.
     */
    fun showStageDialog(activity: WelcomeActivity) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setCustomTitle(
            ReminderDialogs.createTitleView(
                activity.getString(R.string.delete_veltaza_event),
                activity
            )
        )
        val items = arrayOf(
            "Stage002",
            "Stage003",
            "Stage001",
            "PreProd",
            "Prod",
            "eb-prod.example \n"
        )
        // An unknown stored base URL leaves the first entry preselected.
        var current = 0
        AppLogger.log(TAG, "base url " + spInteractor.getBaseUrl())
        when (spInteractor.getBaseUrl()) {
            "https://stage002.example/" -> current = 0
            "https://stage003.example/" -> current = 1
            "https://stage001.example/" -> current = 2
            "https://preprod.example/" -> current = 3
            "https://prod.example/" -> current = 4
            "https://eb-prod.example" -> current = 5
            else -> {}
        }
        // Tapping an entry calls onStageSelected right away, which saves the URL and restarts the
        // app; there is no separate confirm step.
        builder.setSingleChoiceItems(
            items,
            current
        ) { di: DialogInterface, i: Int ->
            onStageSelected(
                activity,
                di,
                i
            )
        }
        val alert: AlertDialog = builder.create()
        alert.show()
        // tintButtons runs after show(), once the dialog's buttons exist.
        ReminderDialogs.tintButtons(alert)
    }

    /**
     * Success stores the id and email, then caches the credentials for login with alreadyExist
     * false. Failures branch on the HTTP status: a 400 error body is parsed, a 401 requests an
     * update, and any other error logs out.
     */
    @SuppressLint("CheckResult")
    fun signUpUser(signup24ME: BaseSignupFields) {
        val signupRequest = loginManager
            .signupWithFields(signup24ME)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val request = signupRequest
        request

            .subscribe({ signupResponse: SignupResponse ->
                AppLogger.log(TAG, "signUpUser: $signupResponse")
                analyticsManager.setUserIdentity(signupResponse.userId, signupResponse.email)
                analyticsManager.trackCreateAccountSuccess()
                storeSignupResponse(signupResponse)
                saveSignupFields(signup24ME, false)
            }, { t: Throwable? ->
                Log.e(TAG, "signUpUser: error during signup" + Log.getStackTraceString(t))
                if (t is HttpException) {
                    val response = t.response()
                    // A 400 without an error body takes no further step at all.
                    if (response != null && response.code() == 400) {
                        if (response.errorBody() != null) {
                            try {
                                val gson = Gson()
                                val user =
                                    gson.fromJson(response.errorBody()!!.string(), AlreadySignedUser::class.java)
                                AppLogger.log(TAG, "signUpUser: $user")
                                // Error code -300 caches the same fields with alreadyExist true;
                                // any other code, or a body Gson cannot parse, logs out.
                                if (user.getErrorCode() == -300) {
                                    AppLogger.log(TAG, "signUpUser: we do not need teach user")
                                    saveSignupFields(signup24ME, true)
                                } else {
                                    logout()
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "error parse error " + Log.getStackTraceString(e))
                                logout()
                            }
                        }
                    } else {
                        // 401 goes to requestNeedUpdate, which also logs out; the return only ends
                        // this lambda.
                        if (response != null && response.code() == 401) {
                            requestNeedUpdate()
                            return@subscribe
                        } else {
                            logout()
                        }
                    }
                } else {
                    logout()
                }
            })
    }

    /**
     * No subscribeOn is applied here, so the request runs wherever loginManager's signUpUser
     * schedules it, and results come back on the main thread. On success the code error is
     * cleared, and the returned userId and phoneNumber are cached as the two credentials for
     * login.
     */
    @SuppressLint("CheckResult")
    fun signUpWithToken(
        phone: String,
        token: String,
        authType: AppConstants.AuthProvider = AppConstants.AuthProvider.FIREBASE
    ) {
        // Tracked when this is called, before the server answers.
        analyticsManager.trackPhoneAuthSuccess()
        val signupRequest = loginManager
            .signUpUser(SignupBody(phone, token, spInteractor.getDeviceUuid(), authType))
            .observeOn(AndroidSchedulers.mainThread())
        signupRequest
            .subscribe({ signupResponse: SignupResponse ->
                postCodeError("")
                AppLogger.log(TAG, "onSuccess: status response $signupResponse")
                cacheUser(signupResponse.userId, signupResponse.phoneNumber, false)
                analyticsManager.setUserIdentity(signupResponse.userId, signupResponse.phoneNumber)
                analyticsManager.trackCreateAccountSuccess()
            }, { t: Throwable? ->
                Log.e(TAG, "signUpUser: error during signup " + Log.getStackTraceString(t))
                if (t is HttpException) {
                    val response = t.response()
                    if (response != null && response.code() == 400) {
                        if (response.errorBody() != null) {
                            try {
                                val user = Gson()
                                    .fromJson(
                                        response.errorBody()!!.string(),
                                        AlreadySignedUser::class.java
                                    )
                                // On error code -300 the teaching flag is set to false, then the
                                // user id and phone number from the error body are cached with
                                // alreadyExist true.
                                if (user.getErrorCode() == -300) {
                                    postCodeError("")
                                    spInteractor.setShouldTeachUser(false)
                                    cacheUser(
                                        user.getUserId(),
                                        user.getPhoneNumber(),
                                        true
                                    )
                                    analyticsManager.setUserIdentity(user.getUserId(), user.getPhoneNumber())
                                    AppLogger.log(
                                        TAG,
                                        "signUpUser: user " + spInteractor.getUserId()
                                    )
                                } else {
                                    logout()
                                }
                            } catch (e: Exception) {
                                logout()
                            }
                        }
                    } else {
                        if (response != null && response.code() == 401) {
                            requestNeedUpdate()
                            return@subscribe
                        } else {
                            logout()
                        }
                    }
                } else {
                    logout()
                }
            })
    }

    /**
     * Posting -1 puts timerLD back at its starting value; startCountdown then posts 0 at once when
     * no wait remains, or ticks from the stored resend date.
     */
    fun resetTimer() {
        timerLD.postValue(-1L)
        startCountdown()
    }

    fun deviceUuid(): String {
        return spInteractor.getDeviceUuid()
    }

    fun deleteAccount(): Observable<StatusResponse> {
        return loginManager.deleteAccount()
    }

    /**
     * Starts fetchLoginResponse on an io thread. doOnError sits before observeOn, so on failure it
     * runs on the background thread before the main-thread error callback. It clears the stored
     * user, runs the LoginStatusViewModelCallLoginToServerClosure1x1 block, posts false and tracks
     * the error.
     */
    @SuppressLint("CheckResult")
    private fun callLoginToServer(alreadyExist: Boolean, loginCallback: LoginCallback? = null) {
        val loginRequest = loginManager
            .fetchLoginResponse()
            .subscribeOn(Schedulers.io())
        val request = loginRequest
        val observedRequest = request.doOnError { throwable: Throwable? ->
            spInteractor.setUser(null)
            runBlocking(block = LoginStatusViewModelCallLoginToServerClosure1x1(this))
            userSignedIn!!.postValue(false)
            analyticsManager.trackLoginError()
        }
            .observeOn(AndroidSchedulers.mainThread())

        observedRequest.subscribe({ loginResponse: LoginResponse ->
            AppLogger.log(TAG, "cacheUser: $loginResponse")
            AppLogger.log(TAG, "cacheUser: $userSignedIn")
            // A reply whose status is exactly "Error" counts as a failure even though the request
            // succeeded; loginCallback is not called in that case.
            if (loginResponse.getLoginStatus() == "Error") {
                userSignedIn!!.postValue(false)
            } else {
                userSignedIn?.postValue(true)
                spInteractor.setUserSignedIn(true)
                analyticsManager.trackLoginSuccess()
                // A pending picture is uploaded only after a successful login.
                if (picToUpload != null) {
                    uploadPicture()
                }
                spInteractor.setGuestMode(false)
                // Guest mode is switched off before sync starts, and alreadyExist is handed on to
                // the sync.
                SynchronizationManager.startSync(getApplication<Application>(), true, alreadyExist)
                if (loginCallback != null) {
                    loginCallback.onSuccess()
                }
                AppLogger.log(TAG, "cacheUser: logged in")
            }
        }, { t: Throwable ->
            Log.e(TAG, "cacheUser: error while login " + Log.getStackTraceString(t))
            userSignedIn?.postValue(false)
            // Only HTTP 400 bodies are read: the status "Invalid password" maps to WRONG_PASS, "No
            // user in system" to NO_USER, and any other status to FAIL.
            if (t is HttpException && t.code() == 400) {
                val gson = Gson()
                val response = t.response()?.errorBody()?.string()
                val body = gson.fromJson<LoginStatus>(response, LoginStatus::class.java)
                if (body.getStatus() == "Invalid password") {
                    signupProcess?.postValue(SignupState.WRONG_PASS)
                } else if (body.getStatus() == "No user in system") {
                    signupProcess?.postValue(SignupState.NO_USER)
                } else {
                    signupProcess?.postValue(SignupState.FAIL)
                }
            } else if (alreadyExist) {
                signupProcess?.postValue(SignupState.SUCCESS)
            }
            if (loginCallback != null) {
                loginCallback.onFailure()
            }
            analyticsManager.trackLoginError()
        })
    }

    /**
     * Maps the stored resend-attempt count to a wait: 1 gives 30 s, 2 gives 60 s, 3 gives 120 s
     * and 4 gives 300 s. Any other count, including 0 and 5 or more, gives 15 minutes, which is
     * 900 s.
     */
    private fun computeTimerIntervalSeconds(): Long {
        val attempts = spInteractor.getResendAttempts().toLong()
        return if (attempts == 1L) {
            30
        } else {
            if (attempts == 2L) {
                60
            } else {
                if (attempts == 3L) {
                    120
                } else {
                    if (attempts == 4L) {
                        300
                    } else {
                        TimeUnit.MINUTES.toSeconds(15)
                    }
                }
            }
        }
    }

    /**
     * The guest id is a fresh random UUID, stored first so that the master label and settings
     * written next carry the same id.
     */
    private fun createGuestUser(): Unit {
        val guestUserId = UUID.randomUUID().toString()
        spInteractor.setGuestUserId(guestUserId)
        saveGuestMasterLabel(guestUserId)
        saveGuestSettings(guestUserId)
    }

    /**
     * The value 2 is written both to the settings object and to spInteractor through setFDay, so
     * the two stay equal.
     */
    private fun createDefaultUserSettings(): UserSettings {
        val userSettings = UserSettings()
        userSettings.setFirstDayOfTheWeek(2)
        spInteractor.setFDay(2)
        return userSettings
    }

    private fun saveGuestMasterLabel(guestUserId: String) {
        val masterLabel = userDataManager.newMasterLabel()
        masterLabel.setUserId(guestUserId)
        userDataManager.upsertMasterLabel(masterLabel)
    }

    private fun saveGuestSettings(guestUserId: String) {
        val userSettings = createDefaultUserSettings()
        userSettings.setUserID(guestUserId)
        userDataManager.upsertUserSettings(userSettings)
    }

    /**
     * Posts the default login error text, tracks a sign-up error and signs out of FirebaseAuth. It
     * then posts false and FAIL to the two lazily created LiveData objects, but only if a screen
     * has created them.
     */
    private fun logout() {
        codeIlLD.postValue(getApplication<Application>().getString(R.string.error_default_login))
        analyticsManager.trackSignUpError()
        FirebaseAuth.getInstance().signOut()

        if (userSignedIn != null) {
            userSignedIn!!.postValue(false)
        }

        if (signupProcess != null) {
            signupProcess!!.postValue(SignupState.FAIL)
        }
    }

    /**
     * An index outside 0..5 leaves the base URL unchanged, but the toast and restart still happen.
     * The restart is posted 500 ms later on the main looper, so the dismiss call below runs first.
     */
    private fun onStageSelected(activity: WelcomeActivity, di: DialogInterface, ind: Int) {
        when (ind) {
            0 -> spInteractor.setBaseUrl("https://stage002.example/")
            1 -> spInteractor.setBaseUrl("https://stage003.example/")
            2 -> spInteractor.setBaseUrl("https://stage001.example/")
            3 -> spInteractor.setBaseUrl("https://preprod.example/")
            4 -> spInteractor.setBaseUrl("https://prod.example/")
            5 -> spInteractor.setBaseUrl("https://eb-prod.example")
        }
        Toast
            .makeText(
                activity,
                "App will restart in order to change stage to " + spInteractor.getBaseUrl(),
                Toast.LENGTH_LONG
            )
            .show()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                getApplication<Application>().restartApp()
            },
            500
        )
        di.dismiss()
    }


    private fun storeSignupResponse(signupResponse: SignupResponse) {
        // store user info
        this.spInteractor.setUserId(signupResponse.userId)
        this.spInteractor.setUserEmail(signupResponse.email)
    }

    private fun saveSignupFields(signup24ME: BaseSignupFields, alreadyExist: Boolean = false) {
        if (signup24ME is Signup24ME) {
            spInteractor.setCurrentModeLogged("Email")
            cacheUser(signup24ME.getEmail(), signup24ME.getPasswd(), alreadyExist)
        } else if (signup24ME is Signup24MEFacebook) {
            spInteractor.setCurrentModeLogged("FB")
            cacheUser(
                signup24ME.getEmail() + "*" + signup24ME.getUserId(),
                signup24ME.getToken(),
                alreadyExist
            )
        }
    }

    private fun uploadPicture() {
        // The !! relies on the non-null check that callLoginToServer makes before calling this.
        userDataManager.uploadUserPic(picToUpload!!)
    }

    private fun requestNeedUpdate() {
        // needUpdate is posted before logout, so observers see the update request together with
        // the failed states logout posts.
        needUpdate.postValue(true)
        logout()
    }

    /**
     * Reads the remaining wait from the stored resend date, truncated to whole seconds: a date
     * 25,400 ms ahead gives 25. With no wait left, the buttons are shown and 0 is posted without
     * starting a timer. Otherwise a one-second interval counts down. With one resend attempt (a 30
     * s interval), ticks 1 to 25 post 24 down to 0, and tick 25 equals countDownSeconds, so the
     * buttons are shown and the stream completes.
     */
    fun startCountdown() {
        showButtons.postValue(false)
        countDownSeconds =
            TimeUnit.MILLISECONDS.toSeconds(spInteractor.getResendDate() - System.currentTimeMillis())
        if (countDownSeconds <= 0) {
            showButtons.postValue(true)
            timerLD.postValue(0L)
            return
        }

        // Disposing the previous subscription keeps two interval streams from posting into timerLD
        // at once.
        if (timerObs != null) timerObs!!.dispose()

        val intervalObservable = Observable
            .interval(1, TimeUnit.SECONDS)
        val ticks = intervalObservable

        val ticksWithUpdate = ticks
            .doOnNext({ aLong: Long? ->
                if (aLong == null || aLong != 0L) {
                    timerLD.postValue(countDownSeconds - aLong!!)
                    spInteractor.setResendSeconds(
                        timerLD.getValue() ?: 0L
                    )
                }
            })

        // Stops the ticks once they pass the resend interval
        val limitedTicks = ticksWithUpdate
            .takeUntil({ it: Long ->
                val seconds = computeTimerIntervalSeconds()
                val timerLocalValue = timerLD.getValue()
                // The buttons are shown when the tick reaches the resend interval or the computed
                // wait. A timer value at or above the interval also shows them and disposes the
                // subscription. The predicate completes the stream once the tick exceeds the
                // interval or reaches the wait, and takeUntil still delivers that final tick.
                if (it == seconds || it == countDownSeconds) showButtons.postValue(true)
                if (timerLocalValue != null && timerLocalValue >= seconds) {
                    showButtons.postValue(true)
                    timerObs?.dispose()
                }
                it > seconds || it >= countDownSeconds
            })

        // Each tick is also handed to LoginStatusViewModelInitTimerClosure3; errors are only
        // logged.
        timerObs = limitedTicks
            .subscribe({ LoginStatusViewModelInitTimerClosure3(it) }, { t: Throwable ->
                AppLogger.logError(
                    t,
                    TAG
                )
            })
    }

    /**
     * The stored attempt count is incremented first, so the wait comes from the new count. From 0
     * attempts it becomes 1 and the next resend time is now plus 30,000 ms; from 4 it becomes 5
     * and the wait is 15 minutes.
     */
    fun updateTimerCount() {
        val attempts = spInteractor.getResendAttempts()
        spInteractor.setResendAttempts(attempts + 1)
        val timeToUseNextTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(
            computeTimerIntervalSeconds()
        )
        spInteractor.setResendDateTime(timeToUseNextTime)
    }

    private val loadingStateLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** Whether the sign-in screens show their loading dialog; [initial] until a screen posts a value. */
    fun loadingState(initial: Boolean): LiveData<Boolean> {
        // setValue requires the main thread. Only a null value is replaced, so once any value is
        // set, a later initial argument is ignored.
        if (loadingStateLD.value == null) {
            loadingStateLD.value = initial
        }
        return loadingStateLD
    }

    /** Phone log-in after a Firebase sign-in; the [token] was stored already (saveFirebaseToken). */
    fun loginWithPhone(phoneNumberWithPlus: String, token: String) {
        // The cast resolves the call to the LoginCallback overload, so the phone is stored and the
        // login runs with no callback; token itself is not used here.
        loginWithPhone(phoneNumberWithPlus, null as LoginCallback?)
    }
}
