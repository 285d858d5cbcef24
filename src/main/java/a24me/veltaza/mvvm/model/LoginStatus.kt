/*
 * Gson maps the JSON key "Login Status" to status, and a missing key leaves it null.
 */
package a24me.veltaza.mvvm.model

import com.google.gson.annotations.SerializedName

data class LoginStatus(@SerializedName("Login Status") val status: String? = null)
