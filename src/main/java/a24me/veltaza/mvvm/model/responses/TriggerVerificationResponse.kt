/*
 * Gson response model read from the JSON keys "id" and "validation_info", both fields marked
 * @Expose.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TriggerVerificationResponse(
    @SerializedName(value = "id")@Expose
    var id: String,
    @SerializedName(value = "validation_info")@Expose
    var validation_info: ValidationInfo
)
