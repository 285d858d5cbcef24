/*
 * Request body that sends account ids under AccountIDs. The list stays null until setAccountIds is
 * called.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetProfilesBody {

    @Expose
    @SerializedName("AccountIDs")
    private var accountIds: ArrayList<String>? = null

    /**
     * Stores the given list itself rather than a copy, so later changes to it show up when the
     * body is serialized.
     */
    fun setAccountIds(accountIds: ArrayList<String>?) {
        this.accountIds = accountIds
    }

    override fun toString(): String {
        return "GetProfilesBody{" +
                "accountIds=" + accountIds +
                '}'.toString()
    }
}
