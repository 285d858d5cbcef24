/*
 * Response model whose only field Gson fills from the JSON key e164_format.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidationInfo(
    @SerializedName(value = "e164_format")@Expose
    var e164_format: String
)
