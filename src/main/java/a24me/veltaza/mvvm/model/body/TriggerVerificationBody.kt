/*
 * Request body for triggering verification: a type, platform, phone number and reCAPTCHA token,
 * with an optional reCAPTCHA version, each serialized by Gson under its @SerializedName key.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property numberWithPlus is sent under the JSON key number.
 */
data class TriggerVerificationBody (
    @SerializedName(value = "type")@Expose
    val type: String,
    @SerializedName(value = "platform")@Expose
    val platform: String,
    @SerializedName(value = "number")@Expose
    val numberWithPlus: String,
    @SerializedName(value = "recaptchaToken")@Expose
    val recaptchaToken: String,
    @SerializedName(value = "recaptchaVersion")@Expose
    val recaptchaVersion: String?
)
