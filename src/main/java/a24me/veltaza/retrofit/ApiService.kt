/*
 * Declares the Veltaza server endpoints as Retrofit calls. Each call returns an RxJava Observable
 * that performs the request when subscribed and emits the parsed response body. A path segment in
 * braces is filled from the argument carrying the matching @Path name, and a @Body argument is
 * serialized as the request body by the converter set on the Retrofit instance. Fetches that need
 * a request body, such as changes, forecast and profile lookups, are sent as POST rather than GET.
 */
package a24me.veltaza.retrofit

import a24me.veltaza.mvvm.model.Event24Me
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
import a24me.veltaza.mvvm.model.responses.AddTaskResponse
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.mvvm.model.responses.LoginResponse
import a24me.veltaza.mvvm.model.responses.ProfilesResponse
import a24me.veltaza.mvvm.model.responses.StatusResponse
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.changes.ChangesResponse
import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.model.responses.signupResponse.SignupResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.BaseGroupDetailModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Veltaza server API (Retrofit, RxJava2 call adapter), as [RestService] calls it.
 * Paths are relative to the base URL the DI module reads from the preferences.
 */
interface ApiService {

    /**
     * Takes the same LoginBody as the social login below and differs from it only in path.
     */
    @POST("api/general/login")
    fun login(@Body loginBody: LoginBody): Observable<LoginResponse>

    @POST("api/general/login/facebook")
    fun loginWithFacebook(@Body loginBody: LoginBody): Observable<LoginResponse>

    /**
     * This and signUp post to the same path with different body classes, so the JSON sent depends
     * on which body type the caller builds.
     */
    @POST("api/general/signup")
    fun signUpUser(@Body signupFields: BaseSignupFields): Observable<SignupResponse>

    @POST("api/general/signup")
    fun signUp(@Body signupBody: SignupBody): Observable<SignupResponse>

    /**
     * Typed as Any, so the response is not read into a specific model.
     */
    @POST("api/general/forgotPassword")
    fun forgotPassword(@Body forgotPassBody: ForgotPassBody): Observable<Any>

    @GET("api/general/status")
    fun getStatus(): Observable<StatusResponse>

    /**
     * accountId becomes the {accountId} segment, and the response is parsed as the same
     * StatusResponse that the general status call returns.
     */
    @GET("api/account/{accountId}/status")
    fun getAccountStatus(@Path("accountId") accountId: String): Observable<StatusResponse>

    /**
     * Like the other update calls, this one answers with a SyncStatusResponse instead of the
     * updated document.
     */
    @PUT("api/account/{accountId}")
    fun updateAccount(@Path("accountId") accountId: String, @Body account: Account): Observable<SyncStatusResponse>

    /**
     * Unlike the account update, this one returns the Profile that the server sends back.
     */
    @PUT("api/profile/{docId}")
    fun updateProfile(@Path("docId") docId: String, @Body profile: Profile): Observable<Profile>

    @GET("api/settings")
    fun settingsFromServer(): Observable<Doc>

    @PUT("api/settings/{settingsId}")
    fun updateSettings(@Path("settingsId") settingsId: String, @Body userSettings: UserSettings): Observable<SyncStatusResponse>

    @POST("api/labels")
    fun addLabelDoc(@Body masterLabel: MasterLabel): Observable<SyncStatusResponse>

    /**
     * The body comes before the path argument here. Retrofit binds each argument by its
     * annotation, so the order does not matter to the request.
     */
    @PUT("api/labels/{labelId}")
    fun updateLabelDoc(@Body masterLabel: MasterLabel, @Path("labelId") labelId: String): Observable<SyncStatusResponse>

    @POST("api/events")
    fun addEvent(@Body event: Event24Me): Observable<AddTaskResponse>

    /**
     * The server's answer is parsed as a list of AddTaskResponse.
     */
    @POST("api/events/batch")
    fun addEventBatch(@Body batchBody: EventBatchBody): Observable<List<AddTaskResponse>>

    @PUT("api/events/{serverId}")
    fun addTaskToServer(@Path("serverId") serverId: String?, @Body event: Event24Me): Observable<AddTaskResponse>

    @GET("api/events/{serverId}")
    fun getTask(@Path("serverId") serverId: String): Observable<Doc>

    /**
     * The response is read as a map from string keys to Doc objects.
     */
    @POST("api/events/participantStatus")
    fun updateParticipantStatus(@Body body: UpdateParticipantStatusBody): Observable<Map<String, Doc>>

    @POST("api/groups")
    fun addGroupToServer(@Body group: Group): Observable<Group>

    /**
     * As in updateLabelDoc, the body is declared first and the id fills {groupId}.
     */
    @PUT("api/groups/{groupId}")
    fun updateGroupOnServer(@Body groupDetail: BaseGroupDetailModel, @Path("groupId") groupId: String): Observable<Doc>

    @POST("api/groups/{groupId}/downgrade")
    fun downgradeGroup(@Path("groupId") groupId: String): Observable<Doc>

    @POST("api/groups/join")
    fun joinGroup(@Body joinGroupBody: JoinGroupBody): Observable<Doc>

    /**
     * query is sent as the ?query= parameter, which Retrofit URL-encodes.
     */
    @GET("api/groups/search")
    fun searchGroups(@Query("query") query: String): Observable<List<GroupSearchResult>>

    /**
     * Sent as POST so that GetChangesBody can travel as a JSON body.
     */
    @POST("api/general/changes")
    fun getChanges(@Body getChangesBody: GetChangesBody): Observable<ChangesResponse>

    @POST("api/general/forecast")
    fun getForecast(@Body getForecastBody: GetForecastBody): Observable<List<ForecastResponse>>

    /**
     * The response is parsed as a list with one ProfilesResponse per element of the JSON array.
     */
    @POST("api/profiles")
    fun getProfilesInfo(@Body getProfilesBody: GetProfilesBody): Observable<List<ProfilesResponse>>
}
