/*
 * Holds the Type and UserID values Gson reads from a push message body.
 */
package a24me.veltaza.mvvm.model.push

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PushBody {
    @SerializedName("Type")
    @Expose
    val type: String? = null

    @SerializedName("UserID")
    @Expose
    val userID: String? = null

}
