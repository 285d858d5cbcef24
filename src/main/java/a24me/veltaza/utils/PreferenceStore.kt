package a24me.veltaza.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ME_PREFS",
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "ME_PREFS", setOf("UserPassword"))) }
)

/**
 * The preferences data store.
 */
fun Context.getDataStore2() = dataStore


fun <T :Enum<T>>SharedPreferences.Editor.putEnum(key : String, value : T?) : SharedPreferences.Editor{
    return putInt(key, value?.ordinal ?: -1)
}
