/*
 * Shared device fields for signup request bodies, filled from the device when the object is built:
 * SDK level, default locale as a language tag, and short zone name.
 */
package a24me.veltaza.mvvm.model.body

import android.os.Build

import com.google.gson.annotations.Expose

import java.util.Locale
import java.util.TimeZone

abstract class BaseSignupFields(){
    @Expose
    @JvmField
    var deviceId: String? = null
    /**
     * Defaults to "0"; SignupBody replaces it according to the auth provider.
     */
    @Expose
    @JvmField
    var networkId: String ="0"

    @Expose
    private var platformOs: String = Build.VERSION.SDK_INT.toString()
    @Expose
    private var platform: String = "2"
    @Expose
    @JvmField
    var devicePushToken: String = "no_token_yet"
    @Expose
    private var locale: String = Locale.getDefault().toLanguageTag()
    /**
     * Passing false asks for the standard-time name, so the value does not follow daylight saving.
     */
    @Expose
    private var timezone: String = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
}
