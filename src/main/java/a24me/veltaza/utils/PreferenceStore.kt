/*
 * Offers two preference paths. The first is a DataStore named ME_PREFS, which takes over the
 * UserPassword key from the SharedPreferences file of the same name. The second is
 * PreferenceStore, which reads and writes primitive values in the file named by
 * AppPreferencesBase.PREFS_NAME, with fixed defaults for missing keys. putEnum saves an enum by
 * its ordinal.
 */
package a24me.veltaza.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The delegate makes one instance per process, and the migration copies only UserPassword the
 * first time data is read.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ME_PREFS",
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "ME_PREFS", setOf("UserPassword"))) }
)

/**
 * The preferences data store.
 */
fun Context.getDataStore2() = dataStore


/**
 * null is saved as -1, so readers must map -1 back to null; reordering the enum's constants
 * changes what saved numbers mean.
 */
fun <T :Enum<T>>SharedPreferences.Editor.putEnum(key : String, value : T?) : SharedPreferences.Editor{
    return putInt(key, value?.ordinal ?: -1)
}

/** Plain key/value preferences (the rate-prompt counters of TwoStageRate), in the app's preferences file. */
object PreferenceStore {

    /**
     * Android caches SharedPreferences by name, so each call gets the same object.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(AppPreferencesBase.PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as 0; readInt lets the caller choose the default instead.
     */
    @JvmStatic
    fun getInt(key: String, context: Context): Int = prefs(context).getInt(key, 0)

    @JvmStatic
    fun readInt(key: String, context: Context, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int, context: Context) {
        // apply updates memory at once and writes to disk in the background without reporting
        // failure.
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, context: Context): Long = prefs(context).getLong(key, 0L)

    @JvmStatic
    fun putLong(key: String, value: Long, context: Context) {
        prefs(context).edit().putLong(key, value).apply()
    }

    /**
     * A missing key reads as false.
     */
    @JvmStatic
    fun getBoolean(key: String, context: Context): Boolean = prefs(context).getBoolean(key, false)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean, context: Context) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /** Whole days from [from] to [to]. */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(to.time - from.time)
}
