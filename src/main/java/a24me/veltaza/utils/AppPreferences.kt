/*
 * Keeps a credentials DataStore file shared by the whole process, and reads and writes two values
 * in it: a cached host and password pair, and a Base64-encoded user password. Writes pass a
 * suspend function object to DataStore.edit, which applies it to a mutable copy of the
 * preferences. Reads wrap the store's data flow in a collector that turns each Preferences
 * snapshot into the decoded value before passing it on. The class also maps the stored theme
 * option text to an AppCompat night mode. It declares Gson TypeToken subclasses for map and list
 * types.
 */
package a24me.veltaza.utils

import android.content.Context
import android.util.Base64
import a24me.veltaza.mvvm.model.TimeSlot
import a24me.veltaza.mvvm.model.veltazaModels.TeachStep
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets

/** Same class under the names other files use. */
typealias SpInteractor = AppPreferences
typealias SPInteractor = AppPreferences

/**
 * Holds the single credentials DataStore; it is null until the first access through
 * credentialsDataStore.
 */
private var credentialsStore: DataStore<Preferences>? = null

// One DataStore per process for the credentials file.
private val Context.credentialsDataStore: DataStore<Preferences>
    get() = synchronized(AppPreferences::class.java) {
        // The lock on the class object makes the check and the creation one atomic step, so two
        // threads cannot each create a DataStore for the same file, which DataStore does not
        // allow.
        credentialsStore ?: PreferenceDataStoreFactory.create(produceFile = {
            File(applicationContext.filesDir, "datastore/veltaza_credentials.preferences_pb")
        }).also { credentialsStore = it }
    }

/**
 * Uses the context and prefs it gets from AppPreferencesBase; every credentials call goes through
 * applicationContext.
 */
open class AppPreferences(context: Context) : AppPreferencesBase(context) {
    companion object {
        /**
         * cached_group holds "host,pass" as one string, and user_password holds the Base64 text of
         * the password.
         */
        private val cachedGroupKey = stringPreferencesKey("cached_group")
        private val userPasswordKey = stringPreferencesKey("user_password")
    }

    /** The saved password, decoded. */
    val dataStoreFlow: Flow<String?>
        get() = DecodedPasswordFlow(context.applicationContext.credentialsDataStore.data)

    /** The cached group link (host, password) to join once signed in. */
    val dataStoreMapFlow: Flow<Pair<String, String>?>
        get() = CachedHostFlow(context.applicationContext.credentialsDataStore.data)

    /**
     * A null host or null pass removes the cached pair; edit suspends until the change is written.
     */
    suspend fun saveCredentials(host: String?, pass: String?) {
        context.applicationContext.credentialsDataStore.edit(CacheHostPassWriter(host, pass))
    }

    /**
     * Replaces any password saved before.
     */
    suspend fun saveUserPassword(passwd: String) {
        context.applicationContext.credentialsDataStore.edit(SavePasswordWriter(passwd))
    }

    // Stores host and password as one comma-separated value, or clears it when either is missing.
    private class CacheHostPassWriter(val host : String?, val pass : String?) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs : MutablePreferences) {
            if(host == null || pass == null) {
                prefs.remove(cachedGroupKey)
            } else {
                // For example, host "h1" and pass "p1" are stored as "h1,p1".
                prefs[cachedGroupKey] = "$host,$pass"
            }
        }
    }

    /**
     * Each collect subscribes to the store's data again and emits one value per snapshot, or null
     * when no pair is cached.
     */
    class CachedHostFlow(val flow : Flow<Preferences>) : Flow<Pair<String, String>?>{
        override suspend fun collect(collector : FlowCollector<Pair<String, String>?>) {
            flow.collect(CachedHostCollector(collector))
        }
        class CachedHostCollector(val collector : FlowCollector<Pair<String, String>?>) : FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                // "h1,p1" splits into [h1, p1] and becomes Pair(h1, p1); a value with no comma
                // gives one part and maps to null; any parts after the second are dropped.
                val cached = value[cachedGroupKey]?.split(",")
                val ret = cached?.let{ it ->
                    if(it.size < 2){
                        return@let null
                    } else{
                        return@let Pair(it[0], it[1])
                    }
                }
                collector.emit(ret)
            }
        }
    }
    // Stores the password Base64-encoded.
    private class SavePasswordWriter(val passwd : String) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs : MutablePreferences) {
            val passwordEnc =
                Base64.encodeToString(passwd.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
            prefs[userPasswordKey] = passwordEnc
        }
    }
    /**
     * Named subclasses keep the generic type arguments that Gson needs at runtime, since those
     * arguments are otherwise erased.
     */
    class StringMapTypeToken : TypeToken<HashMap<String, String>?>()
    class BooleanMapTypeToken : TypeToken<HashMap<String, Boolean>?>()
    class BooleanMapTypeTokenCopy : TypeToken<HashMap<String, Boolean>?>()

    class TimeSlotListTypeToken : TypeToken<List<TimeSlot>>()
    class DecodedPasswordFlow(val flow : Flow<Preferences>) : Flow<String?>{
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect(DecodedPasswordCollector(collector))
        }
        class DecodedPasswordCollector(val collector : FlowCollector<String?>) : FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
                // A missing key gives null; otherwise the Base64 text is decoded to UTF-8, which
                // reverses SavePasswordWriter.
                val dec = value[userPasswordKey]
                    ?.let { Base64.decode(it, Base64.DEFAULT) }
                    ?.let { String(it, StandardCharsets.UTF_8)}
                collector.emit(dec)
            }

        }
    }
    class TeachStepListTypeToken: TypeToken<List<TeachStep>>()

    /** The app theme option the user chose (the text setSelectedPhoneAuth(String) saved), null before any choice. */
    fun getSelectedThemeOption(): String? = prefs.getString("selectedPhoneAuthOption", null)

    /** The AppCompat night mode of the chosen theme option: light, dark, or the system's before any choice. */
    val nightMode: Int
        get() = when (getSelectedThemeOption()) {
            // The stored option is compared with the localized text of R.string.light and
            // R.string.dark, so text saved under another locale falls through to
            // MODE_NIGHT_FOLLOW_SYSTEM.
            context.getString(a24me.veltaza.R.string.light) -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
            context.getString(a24me.veltaza.R.string.dark) -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
            else -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }


}
