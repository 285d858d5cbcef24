/*
 * Handles sign-up, session checks and logout against the REST service, using preferences and the
 * Room database as shared state. Sign-up responses have their account and profile upserted locally
 * before they reach the caller. initializeSession logs in again only when online and signed in.
 * Some HTTP errors and all non-network errors go to refreshStatus, whose server branch runs
 * performLogout and then posts a sticky SessionStatusEvent. performLogout cancels reminders and
 * geofences, clears cookies, preferences and Firebase auth, and empties every table except
 * calendar accounts.
 */
package app.veltaza.managers

import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import a24me.veltaza.mvvm.model.body.BaseSignupFields
import a24me.veltaza.mvvm.model.body.SignupBody
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.mvvm.model.responses.StatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.SignupResponse
import a24me.veltaza.mvvm.view.fragments.authFragments.PHONE_TYPE
import a24me.veltaza.receivers.ScheduleVeltazaReminderReceiver
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.NetworkUtils
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.firebase.ui.auth.AuthUI
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import a24me.veltaza.events.SessionStatusEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LoginManager(private val context: Application,
                   private val restService: RestService,
                   private val spInteractor: AppPreferences,
                   private val eventManager: EventManager,
                   private val veltazaDatabase: VeltazaDatabase,
                   private val userDataManager: UserDataManager,
                   private val widgetManager: WidgetUpdater,
                   private val weatherManager: WeatherManager,
                   private val clearableCookieJar: ClearableCookieJar,
                   private val locationRemindersManager: GeofenceReminderManager) {

    /**
     * Used as the log tag in every log call here.
     */
    private val className = this.javaClass.simpleName

    /**
     * Fresh empty StatusResponse, returned by refreshStatus in guest mode without a network call.
     */
    private fun createOfflineStatus(): StatusResponse {
        return StatusResponse()
    }

    /**
     * Also empty; the fallback when neither a prior login nor guest mode applies.
     */
    private fun createDefaultStatus(): StatusResponse {
        return StatusResponse()
    }

    private fun performLogout() {
        // The pair's first and second values are the bounds of the event load, so only reminders
        // for events in that range are cancelled.
        val timeFrame = CalendarUtils.getRangeWithGap(7)
        val allVeltazaEvents = eventManager.loadVeltazaEventsWithDefaults(timeFrame.first, timeFrame.second)

        allVeltazaEvents.forEach { veltazaEvent ->
            ScheduleVeltazaReminderReceiver.cancelReminder(context, veltazaEvent)
        }

        // Runs after the reminders are cancelled, because it wipes the database tables.
        backupAndReloadContacts()
        widgetManager.updateAllWidgets()
        clearableCookieJar.clear()
        AppLogger.log(className, "performLogout: cnceled all alarms")
        spInteractor.resetPreferences()
        weatherManager.clearIfNoPermission()
        // Sign-out is asynchronous and its listener only logs, so the steps below run without
        // waiting for it to finish.
        AuthUI.getInstance()
            .signOut(context)
            .addOnCompleteListener {
                Log.d(className, "processLogout: logged out firebase")
            }
        // Runs after preferences are reset, so the reload sees the logged-out state.
        eventManager.reloadEventsWithDefaults(null, "logout")

        // Read after the reload; a geofence is cancelled for each someday event.
        val somedayVeltazaEvents = eventManager.somedayEvents
        somedayVeltazaEvents.forEach { e ->
            locationRemindersManager.cancelEventGeofence(e)
        }
    }

    /**
     * Calendar accounts are held in memory while every table is cleared and the sync change cursor
     * is reset, then inserted again. They are the only rows that survive logout.
     */
    private fun backupAndReloadContacts() {
        val contacts = veltazaDatabase.calendarAccountDao().getAllAccounts()
        veltazaDatabase.clearAllTables()
        SynchronizationManager.clearChangeCursor(context)
        veltazaDatabase.calendarAccountDao().insertAccounts(contacts)
    }

    private fun wasLogged(): Boolean {
        // True if the signed-in flag is set or the first DataStore value is non-empty (null or ""
        // count as empty). runBlocking blocks the calling thread until the flow emits.
        return spInteractor.isUserSignedIn || !TextUtils.isEmpty(runBlocking {
            spInteractor.dataStoreFlow.first() }
        )
    }

    fun signupWithFields(signup24ME: BaseSignupFields): Observable<SignupResponse> {
        return restService.signUpUser(signup24ME)
    }

    fun signUpUser(signupBody: SignupBody): Observable<SignupResponse> {
        // MOBILE maps to "1", and every other phone type, including an unset one, maps to "2".
        val value = when(spInteractor.phoneType) {
            PHONE_TYPE.MOBILE->"1"
            else->"2"
        }
        // Changes the caller's body object before sending it.
        signupBody.setPhoneNumberType(value)
        return restService.signUp(signupBody)
            .subscribeOn(Schedulers.io())
            .map { signupResponse: SignupResponse ->
                val account: Account? = signupResponse.account
                if (account != null) {
                    userDataManager.upsertAccount(account)
                }
                val profile: Profile? = signupResponse.profile
                if (profile != null) {
                    userDataManager.upsertProfile(profile)
                }

                signupResponse
            }
    }

    fun deleteAccount(): Observable<StatusResponse> {
        // If getCurrentAccount returns null, fromCallable emits an error and no request is made.
        return Observable.fromCallable { userDataManager.getCurrentAccount() }
            .subscribeOn(Schedulers.io())
            .switchMap { currentAccount: Account ->
                restService.getAccountStatus(
                    currentAccount.id ?: ""
                )
            }
            .map {
                // Logout happens only after a successful status response. An error skips it, so
                // local data stays.
                performLogout()
                it
            }
    }

    fun checkEmailAvailable(email: String) : Observable<Any> {
        // Returns the forgotPassword request for this email unchanged.
        return restService.forgotPassword(email)
    }

    fun isLoggedIn(): Boolean {
        return spInteractor.isUserSignedIn
    }

    fun fetchLoginResponse(): Observable<LoginResponse> {
        return restService.login(true)
    }

    /**
     * Subscriptions below are fired and forgotten; their Disposables are dropped.
     */
    @SuppressLint("CheckResult")
    fun initializeSession() {
        val onlineStatus = NetworkUtils.isOnline(context)
        AppLogger.log(className, "online? $onlineStatus")
        AppLogger.log(className, "loggedin? ${isLoggedIn()}")
        AppLogger.log(className, "userid ${spInteractor.userId}")

        // When offline or not signed in, nothing is requested.
        if (onlineStatus && isLoggedIn()) {
            if (wasLogged()) {
                restService.login(false)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        AppLogger.log(className, "login response")
                    }, { e: Throwable ->
                        Log.e(className, "error " + Log.getStackTraceString(e))

                        // Connectivity failures such as timeouts, refused connections, interrupted
                        // I/O and unknown hosts are only logged, so a flaky network never triggers
                        // a status refresh.
                        if (e is SocketTimeoutException || e is ConnectException || e is InterruptedIOException || e is UnknownHostException) {
                            // don't report exceptions
                        } else if (e is HttpException) {
                            AppLogger.log(className, 
                                "performLogin: got http ex code " + e.code()
                            )
                            // Only 400, 403 and 404 trigger a refresh. A 500, for example, is
                            // logged and then ignored.
                            if (e.code() == 400 || e.code() == 404 || e.code() == 403) {
                                // The sticky post lets subscribers that register later still
                                // receive the event. Refresh errors are ignored.
                                refreshStatus()?.subscribe({ statusResponse: StatusResponse? ->
                                    EventBus.getDefault().postSticky(SessionStatusEvent())
                                }) { error: Throwable? -> }
                            }
                        } else {
                            // Any other throwable that is neither network nor HTTP also refreshes
                            // the status.
                            refreshStatus()?.subscribe({ statusResponse: StatusResponse? ->
                                EventBus.getDefault().postSticky(SessionStatusEvent())
                            }) { error: Throwable? -> }
                        }
                    })
            } else {
                Log.e(className, "appInit: fb token is null")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun refreshStatus(): Observable<StatusResponse>? {
        // Only this branch calls the server. Every successful status response triggers
        // performLogout, whatever its content.
        return if (wasLogged()) {
            restService.getStatus()
                .subscribeOn(Schedulers.io())
                .map { statusResponse: StatusResponse ->
                    performLogout()
                    statusResponse
                }
        } else if (spInteractor.isGuestMode) {
            // Without subscribeOn, these fallbacks run on the subscriber's thread.
            Observable.fromCallable { createOfflineStatus() }
        } else {
            Observable.fromCallable { createDefaultStatus() }
        }
    }
}
