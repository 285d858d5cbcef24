/*
 * Request body for fetching changes since a last-update value for one device change id, optionally
 * limited to a set of group ids.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetChangesBody {
    @Expose
    @SerializedName("LastUpdate")
    private var lastUpdate: String? = null
    @Expose
    @SerializedName("DeviceChangeID")
    private var deviceChangeId: String? = null
    @Expose
    @SerializedName("ForGroupsID")
    private var forGroupIds: Array<String>? = null

    constructor(lastUpdate: String, deviceChangeId: String, forGroupIds: Array<String>) {
        this.lastUpdate = lastUpdate
        this.deviceChangeId = deviceChangeId
        this.forGroupIds = forGroupIds
    }

    /**
     * Leaves forGroupIds null. Under Gson's default null handling, the ForGroupsID key is then
     * omitted from the JSON.
     */
    constructor(lastUpdate: String?, deviceChangeId: String?) {
        this.lastUpdate = lastUpdate
        this.deviceChangeId = deviceChangeId
    }
}
