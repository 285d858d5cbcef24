/*
 * Builds the app's network stack from plain factory functions that keep no state beyond two
 * constants. provideGson sets up JSON mapping with custom converters and polymorphic factories.
 * provideCookieJar and provideOkHttpClient produce an HTTP client that stores cookies across
 * restarts, adds auth parameters and applies uniform timeouts. provideApiService combines that
 * client and Gson into a Retrofit ApiService, which provideRestService wraps, so callers must
 * build these pieces in that order.
 */
package app.di

import a24me.veltaza.mvvm.model.body.BaseSignupFields
import a24me.veltaza.mvvm.model.body.Signup24ME
import a24me.veltaza.mvvm.model.body.Signup24MEFacebook
import a24me.veltaza.mvvm.model.body.SignupBody
import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.mvvm.model.veltazaModels.Location
import a24me.veltaza.mvvm.model.veltazaModels.LocationReminder
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.model.veltazaModels.Recurrence
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.BaseGroupDetailModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeBusinessInfoModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeColorModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeGroupSettingsModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeModeModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangePendingParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangePhotoModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeTitleModel
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.ChangeVerifiedState
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.SetLinkModel
import a24me.veltaza.mvvm.model.responses.signupResponse.ActiveProvider
import a24me.veltaza.mvvm.model.responses.signupResponse.Device
import a24me.veltaza.mvvm.model.responses.signupResponse.Name
import a24me.veltaza.retrofit.ApiService
import a24me.veltaza.retrofit.AuthParamsInterceptor
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.retrofit.RuntimeTypeAdapterFactory
import a24me.veltaza.retrofit.converters.ActiveProviderConverter
import a24me.veltaza.retrofit.converters.ContactDetailsConverter
import a24me.veltaza.retrofit.converters.DevicesConverter
import a24me.veltaza.retrofit.converters.LabelConverter
import a24me.veltaza.retrofit.converters.LocationConverter
import a24me.veltaza.retrofit.converters.LocationReminderConverter
import a24me.veltaza.retrofit.converters.NameConverter
import a24me.veltaza.retrofit.converters.NoteConverter
import a24me.veltaza.retrofit.converters.RecurrenceConverter
import a24me.veltaza.retrofit.converters.ReminderConverter
import a24me.veltaza.utils.SpInteractor
import android.app.Application
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object NetworkModule {

    private val TAG = NetworkModule::class.java.simpleName

    /**
     * Thirty seconds, applied separately to the connect, write and read phases, so a slow call can
     * take longer than this in total.
     */
    private val TIMEOUT_MS: Long = 30000

    fun provideGson(): Gson {
        // Lets a value declared as BaseGroupDetailModel be read and written as one of these ten
        // concrete classes. A new group-detail subclass has to be added here before it can pass
        // through the base type.
        val groupDetailsFactory = RuntimeTypeAdapterFactory.builder(BaseGroupDetailModel::class.java)
            .registerSubtype(ChangeVerifiedState::class.java)
            .registerSubtype(ChangePhotoModel::class.java)
            .registerSubtype(ChangeTitleModel::class.java)
            .registerSubtype(ChangeBusinessInfoModel::class.java)
            .registerSubtype(ChangeParticipantModel::class.java)
            .registerSubtype(ChangeGroupSettingsModel::class.java)
            .registerSubtype(ChangeColorModel::class.java)
            .registerSubtype(SetLinkModel::class.java)
            .registerSubtype(ChangeModeModel::class.java)
            .registerSubtype(ChangePendingParticipantModel::class.java)

        // Does the same for signup request bodies declared as BaseSignupFields, covering three
        // concrete classes.
        val signupFactory = RuntimeTypeAdapterFactory.builder(BaseSignupFields::class.java)
            .registerSubtype(Signup24ME::class.java)
            .registerSubtype(Signup24MEFacebook::class.java)
            .registerSubtype(SignupBody::class.java)


        // The list converters are registered for the exact generic types captured by the token
        // classes below, such as ArrayList<Note>. Gson therefore uses them only for fields of that
        // exact type, not for List<Note> or a single Note.
        return GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapter(Name::class.java, NameConverter())
            .registerTypeAdapter(ContactDetails::class.java, ContactDetailsConverter())
            .registerTypeAdapter(Recurrence::class.java, RecurrenceConverter())
            .registerTypeAdapter(LabelListToken().getType(), LabelConverter())
            .registerTypeAdapter(LocationReminderListToken().getType(), LocationReminderConverter())
            .registerTypeAdapter(DeviceListToken().getType(), DevicesConverter())
            .registerTypeAdapter(Location::class.java, LocationConverter())
            .registerTypeAdapter(NoteListToken().getType(), NoteConverter())
            .registerTypeAdapter(ReminderListToken().getType(), ReminderConverter())
            .registerTypeAdapter(ActiveProviderListToken().getType(), ActiveProviderConverter())
            .registerTypeAdapterFactory(signupFactory)
            .registerTypeAdapterFactory(groupDetailsFactory)
            .create()
    }

    /**
     * Cookies are held in an in-memory cache and also persisted to SharedPreferences, so a server
     * session survives app restarts until the jar is cleared.
     */
    fun provideCookieJar(application: Application): ClearableCookieJar =
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(application)
        )

    fun provideOkHttpClient(
        spInteractor: SpInteractor,
        cookieJar: ClearableCookieJar,
        application: Application
    ): OkHttpClient {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        // Created with the default level, which is NONE, so it logs nothing until its level is
        // raised.
        val interceptor = HttpLoggingInterceptor()
        val authParamsInterceptor = AuthParamsInterceptor(spInteractor)
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees each request after AuthParamsInterceptor has changed it.
        return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .addInterceptor(authParamsInterceptor)
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * The base URL is read once, when the service is built. A URL stored later takes effect only
     * for a newly built ApiService. The fallback is used when the stored value is null or empty.
     * Retrofit rejects a base URL that does not end in a slash, so a stored URL without one makes
     * build throw. The RxJava2 adapter allows ApiService methods to return Rx types.
     */
    fun provideApiService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        spInteractor: SpInteractor
    ): ApiService =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(spInteractor.getBaseUrl().takeUnless { it.isNullOrEmpty() } ?: "https://api.example/")
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)

    /**
     * The return type is inferred as RestService, which receives the same SpInteractor that
     * supplied the base URL and auth parameters.
     */
    fun provideRestService(
        apiMethods : ApiService,
        spInteractor: SpInteractor,
        application: Application
    ) = RestService(apiMethods, spInteractor, application)

    /**
     * These subclasses keep the full generic type, such as ArrayList<Reminder>, available at
     * runtime despite erasure. provideGson uses them to key its list converters, so changing a
     * type argument here changes which fields the matching converter covers.
     */
    class ReminderListToken : TypeToken<ArrayList<Reminder>>() {}
    class NoteListToken : TypeToken<ArrayList<Note>>() {}
    class DeviceListToken : TypeToken<ArrayList<Device>>() {}
    class LocationReminderListToken : TypeToken<ArrayList<LocationReminder>>() {}
    class LabelListToken : TypeToken<ArrayList<SimpleLabel>>() {}
    class ActiveProviderListToken : TypeToken<ArrayList<ActiveProvider>>() {}

}
