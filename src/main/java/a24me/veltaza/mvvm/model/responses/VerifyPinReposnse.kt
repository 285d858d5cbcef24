/*
 * Response model that Gson fills from the JSON keys validated and number; validated is a Boolean
 * flag.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyPinReposnse(
    @SerializedName(value = "validated")@Expose
    var validated: Boolean,
    @SerializedName(value = "number")@Expose
    var number: String
)
