/*
 * Gson model that binds the JSON key last_seq to a nullable list of longs.
 */
package a24me.veltaza.mvvm.model.responses.changes

import com.google.gson.annotations.SerializedName

class Hold {
    @SerializedName("last_seq")
    val lastSeq: List<Long>? = null
}
