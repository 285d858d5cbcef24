/*
 * Wraps the ApiService endpoints in RxJava Observables. Most calls pass through one shared
 * retryWhen handler, retryChain, which looks at each error and does one of three things: fails
 * right away, logs in again and retries, or fails and starts a sync download. Login reads the
 * stored user and password, picks the Facebook or regular endpoint, and starts a sync download
 * each time it succeeds. A 403 or 404 on a login that is not a wake-up login opens the welcome
 * screen.
 */
package a24me.veltaza.retrofit

import a24me.veltaza.R
import app.veltaza.managers.SynchronizationManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.GroupMessage
import a24me.veltaza.mvvm.model.body.BaseSignupFields
import a24me.veltaza.mvvm.model.body.EventBatchBody
import a24me.veltaza.mvvm.model.body.ForgotPassBody
import a24me.veltaza.mvvm.model.body.GetChangesBody
import a24me.veltaza.mvvm.model.body.GetForecastBody
import a24me.veltaza.mvvm.model.body.GetProfilesBody
import a24me.veltaza.mvvm.model.body.JoinGroupBody
import a24me.veltaza.mvvm.model.body.LoginBody
import a24me.veltaza.mvvm.model.body.SignupBody
import a24me.veltaza.mvvm.model.body.UpdateParticipantStatusBody
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.BaseGroupDetailModel
import a24me.veltaza.mvvm.model.responses.AddTaskResponse
import a24me.veltaza.mvvm.model.responses.ErrorResponse
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.mvvm.model.responses.ProfilesResponse
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.SignupResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.NetworkUtils

import android.app.Application
import android.util.Log

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import retrofit2.HttpException

import java.net.UnknownHostException

class RestService(
    private val apiMethods: ApiService,
    private val spInteractor: AppPreferences,
    private val application: Application,
) {
    private val className = this::class.java.name
    /**
     * Built with this service and the preferences. The retry handler below calls its login() and
     * blocks on the first emission.
     */
    private val loginProvider = LoginRepository(
        this, spInteractor
    )

    /**
     * The lambda gets the failing error and the attempt count. Returning an error Observable ends
     * the retries with that error. The other branches return Observable.just(0L).
     */
    private val retryChain = RetryWithDelay(RETRY_TIMES_COUNT) { err, loginCount ->
        AppLogger.logger.log(className,
                    "error $err")
        AppLogger.logger.log(className,
            "try: $loginCount")
        // When the device is offline or the host can't be resolved, the original error is passed
        // through at once, with no login and no retry.
        if (!NetworkUtils.isOnline(application)) {
            Observable.error(err)
        } else if (err is UnknownHostException) {
            Observable.error(err)
        }else if(err is HttpException&&listOf(400, 401, 409, 500).contains(err.code())){
            // these codes are not retried
            Observable.error(err)
        }else if (loginCount < RETRY_TIMES_COUNT) {
            // Only 403 and 404 look into the error body. Any other error inside the count limit,
            // such as a 503 or an IOException, gets plain Observable.just(0L) with no login.
            if (err is HttpException &&(err.code() == 403 || err.code() == 404)) {
                val loginResponse = try {
                    // A missing error body throws here. Control then lands in the catch branch,
                    // which logs in again.
                    val errorBody = err.response()?.errorBody()!!
                    // string() consumes the response body, so the text is saved as payload on the
                    // parsed ErrorResponse.
                    val bodyString = errorBody.string()
                    val errT: ErrorResponse = Gson().fromJson(bodyString, ErrorResponse::class.java)
                    errT.payload=bodyString
                    AppLogger.logger.log(className,
                        "addTaskToServer: error = $errT")
                    // A listed server code ends the retries with errT, not with the original
                    // HttpException. Any other code gives null, which sends control to the login
                    // step below.
                    if (
                        errT.code in listOf(
                            -105, -104, -103,
                            -102, -101, -110, -111, -112, -121, -122
                        )
                    ) {
                        // every listed code except -110 triggers a sync
                        if(errT.code!=-110)
                        SynchronizationManager.downloadUpdates(application,false)
                        Observable.error<Any>(errT)
                    } else null
                } catch (throwable: Exception) {
                    // If the body can't be read or parsed, the handler logs in again, blocking,
                    // and then retries.
                    Log.e(className, "error while parse error body ${Log.getStackTraceString(throwable)}")
                    val loginResponse = loginProvider.login().blockingFirst()
                    AppLogger.logger.log(className, loginResponse.toString())
                    Observable.just(0L)
                }
                // any other error code: log in again, then retry
                return@RetryWithDelay loginResponse ?: try {
                    val response = loginProvider.login().blockingFirst()
                    AppLogger.logger.log(className, "apply: login $response")
                    Observable.just(0L)
                } catch (e: Exception) {
                    Observable.error<Any>(err)
                }

            } else return@RetryWithDelay Observable.just(0L)
        } else {
            return@RetryWithDelay Observable.error(IllegalStateException("Too many attempts"))
        }
    }

    /**
     * Used only by updateSettings to fetch the server's settings after a 409 conflict.
     */
    private fun fetchSettings(): Observable<Doc> {
        return apiMethods.settingsFromServer()
            .retryWhen(retryChain)
    }

    init {
        Log.d("APP_STARTUP", "created: $className")
    }

    fun getStatus() = apiMethods.getStatus()

    fun searchPublicGroups(query: String): Observable<List<Group>> {
        // Overwrites each result group's lastUpdateMessage with JSON for a GroupMessage whose text
        // is the members label, a colon and the count. For example, membersCount 5 becomes
        // "<members label>: 5".
        return apiMethods.searchGroups(query).flatMap {
            val res = it.map { searchResult ->
                searchResult.group.apply {
                    lastUpdateMessage =
                        Gson().toJson(
                            GroupMessage(
                                "${application.getString(R.string.members)}: ${
                                    searchResult.membersCount
                                }"
                            )
                        )
                }
            }
            Observable.just(res)
        }
    }

    fun signUpUser(
        signup24ME: BaseSignupFields,
    ): Observable<SignupResponse> {
        // Each successful emission stores the returned userId in preferences before passing the
        // response on.
        return apiMethods.signUpUser(signup24ME).map {
            spInteractor.userId=it.userId
            it
        }
    }

    fun signUp(signupBody: SignupBody) = apiMethods.signUp(signupBody)
    fun updateAccount(acc: Account): Observable<SyncStatusResponse> {
        // With a null account id, no request is sent. The result is a SyncStatusResponse with an
        // empty id and isOk false.
        return acc.id?.let {
            apiMethods.updateAccount(
                accountId = it, acc
            ).retryWhen(retryChain)
        }
            ?: return Observable.just(SyncStatusResponse(id = "", "", isOk = false))
    }

    fun updateGroupOnServer(
        baseGroupDetailModel: BaseGroupDetailModel,
        groupId: String,
    ): Observable<Doc> {
        return apiMethods.updateGroupOnServer(baseGroupDetailModel, groupId)
            .retryWhen(retryChain)
    }

    fun updateLabel(masterLabel: MasterLabel): Observable<SyncStatusResponse> {
        // A label with no serverId is sent with "" as its id.
        return apiMethods.updateLabelDoc(masterLabel, masterLabel.serverId ?: "")
            .retryWhen(retryChain)
    }

    fun updateProfile(profileSingle: Profile): Observable<Profile> {
        // A null docId throws before any request is made.
        return apiMethods.updateProfile(profileSingle.docId!!, profileSingle)
            .retryWhen(retryChain)
    }

    fun updateSettings(userSettings: UserSettings): Observable<SyncStatusResponse> {
        // This changes the caller's UserSettings object itself before it is sent.
        userSettings.gender = 0
        return apiMethods.updateSettings(userSettings.id!!, userSettings)
            .onErrorResumeNext { t: Throwable ->
                if(t is HttpException && t.code()==409) {
                    //conflict, so get settings from server
                   fetchSettings().flatMap {
                        SyncStatusMapper(it)
                    }
                }else Observable.error(t)
            }
            .retryWhen(retryChain)
    }

    fun addTaskToServer(veltazaEvent: Event24Me): Observable<AddTaskResponse> {
        return apiMethods.addTaskToServer(veltazaEvent.serverId, veltazaEvent)
            .retryWhen(retryChain)
    }

    fun updateParticipantStatus(updateParticipantStatusBody: UpdateParticipantStatusBody): Observable<Map<String, Doc>> {
        return apiMethods.updateParticipantStatus(updateParticipantStatusBody)
            .retryWhen(retryChain)
    }

    fun addEventBatch(batchBody: EventBatchBody): Observable<List<AddTaskResponse>> {
        // No retryWhen here. Likewise getStatus, signUp, getAccountStatus, downgradeGroup,
        // forgotPassword and getForecast go straight to the API with no retrying.
        return apiMethods.addEventBatch(batchBody)

    }

    fun addLabel(masterLabel: MasterLabel): Observable<SyncStatusResponse> {
        return apiMethods.addLabelDoc(masterLabel).retryWhen(retryChain)
    }

    fun addGroupToServer(group: Group): Observable<Group> {
        return apiMethods.addGroupToServer(group)
            .retryWhen(retryChain)
    }

    fun addEvent(veltazaEvent: Event24Me): Observable<AddTaskResponse> {
        return apiMethods.addEvent(veltazaEvent).retryWhen(retryChain)
    }

    fun getAccountStatus(accountId: String) = apiMethods.getAccountStatus(accountId)

    /**
     * subscribeOn(Schedulers.io()) makes the request run on the IO scheduler, whichever thread
     * subscribes.
     */
    fun downgradeGroup(groupId: String) = apiMethods
        .downgradeGroup(groupId)
        .subscribeOn(Schedulers.io())

    fun forgotPassword(email: String): Observable<Any> {
        return apiMethods.forgotPassword(ForgotPassBody(email))
    }

    fun getChanges(getChangesBody: GetChangesBody) =
        apiMethods.getChanges(getChangesBody).retryWhen(retryChain)

    fun getForecast(getForecastBody: GetForecastBody) = apiMethods.getForecast(getForecastBody)

    fun getProfilesInfo(getProfilesBody: GetProfilesBody): Observable<List<ProfilesResponse>> {
        return apiMethods.getProfilesInfo(getProfilesBody).retryWhen(retryChain)
    }

    fun getTask(serverId: String): Observable<Doc> {
        return apiMethods.getTask(serverId).retryWhen(retryChain)
    }

    fun joinGroup(joinGroupBody: JoinGroupBody): Observable<Doc> {
        return apiMethods.joinGroup(joinGroupBody).retryWhen(retryChain)
    }

    fun login(
        isWakeUp: Boolean,
    ): Observable<LoginResponse> {
        // runBlocking blocks the calling thread until dataStoreFlow yields its first value, which
        // is used as the password.
        val pwd = runBlocking { spInteractor.dataStoreFlow.first() }
        // A stored mode of "FB" selects the Facebook endpoint. Both branches send the same
        // LoginBody with the wake-up flag set.
        return (if (spInteractor.currentModeLogged == "FB") {
            AppLogger.logger.log(className, "login: using fb login")
            apiMethods.loginWithFacebook(
                LoginBody(
                    spInteractor.user,
                    pwd
                ).apply { setWakeUp(isWakeUp) })
        } else {
            apiMethods.login(
                LoginBody(
                    spInteractor.user,
                    pwd
                ).apply { setWakeUp(isWakeUp) })
        }).map {
            Log.d(className, "login: ")
            // Each successful login starts a sync download and passes isWakeUp along.
            SynchronizationManager.downloadUpdates(application, isWakeUp)
            it
        }.doOnError {
            // doOnError only reacts to the error and does not swallow it. The error still reaches
            // subscribers and the retry handler. Wake-up logins never open the welcome screen.
            if (it is HttpException && !isWakeUp) {
                AppLogger.logger.log(className, "performLogin: got http ex code ${it.code()}")
                if (it.code() == 403 || it.code() == 404)
                    launchWelcome()
            }
        }
    }

    private fun launchWelcome() {
        WelcomeActivity.launch(application)
    }

    companion object {
        /**
         * Used both as RetryWithDelay's limit and as the count bound in the handler's own check.
         */
        private const val RETRY_TIMES_COUNT = 3
    }
}
