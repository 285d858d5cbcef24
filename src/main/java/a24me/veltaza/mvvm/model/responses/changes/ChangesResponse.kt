/*
 * Gson model of a changes response carrying hold, lastSeq, now, hasMore and a list of Result
 * entries; toString leaves out hasMore.
 */
package a24me.veltaza.mvvm.model.responses.changes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangesResponse {
    @Expose
    private val hold: Hold? = null

    @SerializedName("last_seq")
    private val lastSeq: List<Long>? = null

    @Expose
    val now: String? = null

    @Expose
    val hasMore: Boolean = false

    @Expose
    val results: List<Result>? = null

    override fun toString(): String {
        return "ChangesResponse{" +
                "hold=" + hold +
                ", lastSeq=" + lastSeq +
                ", now='" + now + '\''.toString() +
                ", results=" + results +
                '}'.toString()
    }

}
