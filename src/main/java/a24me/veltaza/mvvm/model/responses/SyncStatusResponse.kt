/*
 * Sync acknowledgement with a document id, a revision and an ok flag, each declared as a
 * constructor property so the object can also be built directly.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncStatusResponse(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("rev")
    @Expose
    val rev: String?,
    @SerializedName("ok")
    @Expose
    val isOk: Boolean,
) {
    override fun toString(): String {
        return "SyncStatusResponse{" +
                "id='" + id + '\''.toString() +
                ", rev='" + rev + '\''.toString() +
                ", ok=" + isOk +
                '}'.toString()
    }
}
