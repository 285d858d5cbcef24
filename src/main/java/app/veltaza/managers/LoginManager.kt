package app.veltaza.managers

import F4.k_2
import R6.c_2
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
import a5.a_2
import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.firebase.ui.auth.AuthUI
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import events.SessionStatusEvent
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

    private val className = this.javaClass.simpleName

    private fun createOfflineStatus(): StatusResponse {
        return StatusResponse()
    }

    private fun createDefaultStatus(): StatusResponse {
        return StatusResponse()
    }

    private fun performLogout() {
        val timeFrame = CalendarUtils.getRangeWithGap(7)
        val allVeltazaEvents = eventManager.loadVeltazaEventsWithDefaults(timeFrame.first, timeFrame.second)

        allVeltazaEvents.forEach { veltazaEvent ->
            ScheduleVeltazaReminderReceiver.cancelReminder(context, veltazaEvent)
        }

        backupAndReloadContacts()
        widgetManager.updateAllWidgets()
        clearableCookieJar.c()
        AppLogger.log(className, "performLogout: cnceled all alarms")
        spInteractor.resetPreferences()
        weatherManager.clearIfNoPermission()
        AuthUI.getInstance()
            .o(context)
            .addOnCompleteListener {
                Log.d(className, "processLogout: logged out firebase")
            }
        eventManager.reloadEventsWithDefaults(null, "logout")

        val somedayVeltazaEvents = eventManager.somedayEvents
        somedayVeltazaEvents.forEach { e ->
            locationRemindersManager.cancelEventGeofence(e)
        }
    }

    private fun backupAndReloadContacts() {
        val contacts = veltazaDatabase.calendarAccountDao().getAll()
        veltazaDatabase.f()
        veltazaDatabase.calendarAccountDao().insertAll(contacts)
    }

    private fun wasLogged(): Boolean {
        return spInteractor.isUserSignedIn || !TextUtils.isEmpty(runBlocking {
            spInteractor.dataStoreFlow.first() }
        )
    }

    fun signupWithFields(signup24ME: BaseSignupFields): k_2<SignupResponse> {
        return restService.signUpUser3(signup24ME)
    }

    fun signUpUser(signupBody: SignupBody): k_2<SignupResponse> {
        val value = when(spInteractor.phoneType) {
            PHONE_TYPE.MOBILE->"1"
            else->"2"
        }
        signupBody.setPhoneNumberType(value)
        return restService.signUp(signupBody)
            .a0(a_2.c())
            .N { signupResponse: SignupResponse ->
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

    fun deleteAccount(): k_2<StatusResponse> {
        return k_2.F { userDataManager.getCurrentAccount() }
            .a0(a_2.c())
            .b0 { currentAccount: Account ->
                restService.getAccountStatus(
                    currentAccount.id ?: ""
                )
            }
            .N {
                performLogout()
                it
            }
    }

    fun checkEmailAvailable(email: String) : k_2<Any> {
        return restService.forgotPassword(email)
    }

    fun isLoggedIn(): Boolean {
        return spInteractor.isUserSignedIn
    }

    fun fetchLoginResponse(): k_2<LoginResponse> {
        return restService.login2(true)
    }

    @SuppressLint("CheckResult")
    fun initializeSession() {
        val onlineStatus = NetworkUtils.isOnline(context)
        AppLogger.log(className, "online? $onlineStatus")
        AppLogger.log(className, "loggedin? ${isLoggedIn()}")
        AppLogger.log(className, "userid ${spInteractor.userId}")

        if (onlineStatus && isLoggedIn()) {
            if (wasLogged()) {
                restService.login2(false)
                    .a0(a_2.c())
                    .X({
                        AppLogger.log(className, "login response")
                    }, { e: Throwable ->
                        Log.e(className, "error " + Log.getStackTraceString(e))

                        if (e is SocketTimeoutException || e is ConnectException || e is InterruptedIOException || e is UnknownHostException) {
                            // don't report exceptions
                        } else if (e is HttpException) {
                            AppLogger.log(className, 
                                "performLogin: got http ex code " + e.code()
                            )
                            if (e.code() == 400 || e.code() == 404 || e.code() == 403) {
                                refreshStatus()?.X({ statusResponse: StatusResponse? ->
                                    c_2.c().n(SessionStatusEvent())
                                }) { error: Throwable? -> }
                            }
                        } else {
                            refreshStatus()?.X({ statusResponse: StatusResponse? ->
                                c_2.c().n(SessionStatusEvent())
                            }) { error: Throwable? -> }
                        }
                    })
            } else {
                Log.e(className, "appInit: fb token is null")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun refreshStatus(): k_2<StatusResponse>? {
        return if (wasLogged()) {
            restService.getStatus()
                .a0(a_2.c())
                .N { statusResponse: StatusResponse ->
                    performLogout()
                    statusResponse
                }
        } else if (spInteractor.isGuestMode) {
            k_2.F { createOfflineStatus() }
        } else {
            k_2.F { createDefaultStatus() }
        }
    }
}
