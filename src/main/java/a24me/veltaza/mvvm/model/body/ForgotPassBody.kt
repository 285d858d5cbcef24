package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// request body of the forgot-password call (RestService.forgotPassword)
data class ForgotPassBody(
    @SerializedName(value = "email") @Expose
    val email: String
)
