/*
 * Builds the app's shared networking stack as Dagger singletons: a persistent cookie jar, a Gson
 * configured with custom converters and polymorphic factories, an OkHttp client, a Retrofit
 * ApiService and a RestService that wraps it. Dagger resolves the chain from the parameters. The
 * cookie jar feeds the OkHttp client, which goes with Gson into ApiService, which goes into
 * RestService. Because every provider is @Singleton, each object is created once per component and
 * shared by all injection sites, and settings read at creation are fixed from then on.
 */
package a24me.veltaza.dagger.modules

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
import a24me.veltaza.utils.SPInteractor
import android.app.Application
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
object ApiModule {

    private val TAG = ApiModule::class.java.simpleName
    /**
     * 30 * 1000 = 30,000 ms, used for the call, write and connect timeouts. No read timeout is
     * set, so OkHttp's own default applies to reads, while the 30 s call timeout still bounds the
     * whole call.
     */
    private const val TIMEOUT_MILLIS = 30 * 1000L

    /**
     * The base URL is read once, when this singleton is first built, so later changes to the
     * stored URL do not reach this instance. A null or empty stored value falls back to the fixed
     * URL. Retrofit requires a base URL ending in "/", so a stored URL without one makes build()
     * throw.
     */
    @Provides
    @Singleton
    fun provideApiService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        spInteractor: SPInteractor
    ): ApiService = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(spInteractor.getBaseUrl().takeUnless { it.isNullOrEmpty() } ?: "https://www.calendar-service.example/")
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)

    /**
     * SetCookieCache holds cookies in memory, while SharedPrefsCookiePersistor writes them to
     * shared preferences so sessions survive app restarts. The Clearable type lets holders wipe
     * both, for example on logout.
     */
    @Provides
    @Singleton
    fun provideCookieJar(application: Application): ClearableCookieJar {
        val cookieCache = SetCookieCache()
        return PersistentCookieJar(
            cookieCache,
            SharedPrefsCookiePersistor(application)
        )
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lets fields declared as BaseGroupDetailModel be read and written as one of the listed
        // concrete subtypes. A new subtype has to be registered here to take part.
        val groupDetailFactory =
            RuntimeTypeAdapterFactory.of(BaseGroupDetailModel::class.java)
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
        // Same polymorphic handling for signup request bodies, covering the three BaseSignupFields
        // variants listed.
        val signupFactory = RuntimeTypeAdapterFactory.of(BaseSignupFields::class.java)
            .registerSubtype(Signup24ME::class.java)
            .registerSubtype(Signup24MEFacebook::class.java)
            .registerSubtype(SignupBody::class.java)
        // setLenient makes parsing accept loosely formed JSON.
        // excludeFieldsWithoutExposeAnnotation means only @Expose fields are serialized or parsed,
        // so any new model field needs @Expose or it is silently skipped. Gson matches
        // registerTypeAdapter by exact type, so each TypeToken converter applies only to fields
        // declared as ArrayList<X>. A field typed List<X> falls back to default handling.
        return GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapter(Name::class.java,NameConverter())
            .registerTypeAdapter(ContactDetails::class.java, ContactDetailsConverter())
            .registerTypeAdapter(Recurrence::class.java, RecurrenceConverter())
            .registerTypeAdapter(object :
                TypeToken<ArrayList<SimpleLabel>>() {}.type , LabelConverter())
            .registerTypeAdapter(object :
                TypeToken<ArrayList<LocationReminder>>() {}.type , LocationReminderConverter())
            .registerTypeAdapter(object :
                TypeToken<ArrayList<Device>>() {}.type, DevicesConverter())
            .registerTypeAdapter(Location::class.java, LocationConverter())
            .registerTypeAdapter(object : TypeToken<ArrayList<Note>>() {}.type, NoteConverter())
            .registerTypeAdapter(object :
                TypeToken<ArrayList<Reminder>>() {}.type, ReminderConverter())
            .registerTypeAdapter(object : TypeToken<ArrayList<ActiveProvider>>() {}.type, ActiveProviderConverter())
            .registerTypeAdapterFactory(signupFactory)
            .registerTypeAdapterFactory(groupDetailFactory)
            .create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        spInteractor: SPInteractor,
        cookieJar: ClearableCookieJar,
        application: Application
    ): OkHttpClient {

        val loggingInterceptorNone = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        // Created with the interceptor's default level, which is NONE, so as configured it writes
        // no request or response logs.
        val loggingInterceptor = HttpLoggingInterceptor()
        // Application interceptors run in the order added. AuthParamsInterceptor rewrites the
        // request first, so the logging interceptor sees the request with auth parameters already
        // applied. The cookie jar adds stored cookies later, at the network bridge, after both
        // interceptors.
        val okHttpClient = OkHttpClient
            .Builder()
            .cookieJar(cookieJar)
            .callTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .addInterceptor(AuthParamsInterceptor(spInteractor))
            .addInterceptor(loggingInterceptor)
        return okHttpClient.build()

    }

    /**
     * Hands the singleton ApiService, preferences and application context to RestService. It is
     * built once, so every consumer shares the same instance and whatever state it holds.
     */
    @Provides
    @Singleton
    fun provideRestService(
        apiMethods : ApiService,
        spInteractor: SPInteractor,
        application: Application
    ) : RestService{
        return RestService(
            apiMethods,
            spInteractor,
            application
        )
    }
}
