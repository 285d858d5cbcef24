package a24me.veltaza.utils

import android.util.Base64
import a24me.veltaza.mvvm.model.TimeSlot
import a24me.veltaza.mvvm.model.veltazaModels.TeachStep
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets

class AppPreferences {
    // Stores host and password as one comma-separated value, or clears it when either is missing.
    private class CacheHostPassWriter(val host : String?, val pass : String?) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs : MutablePreferences) {
            if(host == null || pass == null) {
                prefs.remove(cachedGroupKey)
            } else {
                prefs[cachedGroupKey] = "$host,$pass"
            }
        }
    }

    class CachedHostFlow(val flow : Flow<Preferences>) : Flow<Pair<String, String>?>{
        override suspend fun collect(collector : FlowCollector<Pair<String, String>?>) {
            flow.collect(CachedHostCollector(collector))
        }
        class CachedHostCollector(val collector : FlowCollector<Pair<String, String>?>) : FlowCollector<Preferences>{
            override suspend fun emit(value: Preferences) {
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
                val dec = value[userPasswordKey]
                    ?.let { Base64.decode(it, Base64.DEFAULT) }
                    ?.let { String(it, StandardCharsets.UTF_8)}
                collector.emit(dec)
            }

        }
    }
    class TeachStepListTypeToken: TypeToken<List<TeachStep>>()


}
