/*
 * Wraps a push payload whose JSON object under "body" becomes a PushBody.
 */
package a24me.veltaza.mvvm.model.push

import com.google.gson.annotations.SerializedName

class PushModel {
    @SerializedName("body")
    val pushBody: PushBody? = null
}
