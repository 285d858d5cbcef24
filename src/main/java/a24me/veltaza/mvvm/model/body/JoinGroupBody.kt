/*
 * Request body for joining a group by id, with an optional password and the device change id.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JoinGroupBody (
        groupId: String,
        pass: String?,
        deviceUniqueUUID: String) {
    @Expose
    @SerializedName("groupId")
    private var groupId: String = groupId
    /**
     * Nullable; Gson's default null handling omits the key when no password is given.
     */
    @Expose
    @SerializedName("password")
    private var password: String? = pass
    @Expose
    @SerializedName("DeviceChangeID")
    private var deviceChangeId: String = deviceUniqueUUID
}
