/*
 * Request body that pairs a pin with an id and platform, serialized as JSON using the
 * @SerializedName keys.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyBody(
    @SerializedName(value = "platform")@Expose
    val platform: String,
    @SerializedName(value = "pin")@Expose
    val pin: String,
    @SerializedName(value = "id")@Expose
    val id: String
)
