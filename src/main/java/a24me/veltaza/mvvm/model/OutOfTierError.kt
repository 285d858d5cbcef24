/*
 * Gson target for an out-of-tier error body. It has one nullable flag per restriction, plus a code
 * and a message, and any key missing from the JSON stays null. Only the first two flags are
 * public.
 */
package a24me.veltaza.mvvm.model

import com.google.gson.annotations.SerializedName

class OutOfTierError {
    @SerializedName("bySyncEventAcrossGroups")
    val bySyncEventAcrossGroups: Boolean? = null
    @SerializedName("byEventsRSVP")
    val byEventsRSVP: Boolean? = null
    /**
     * Gson still fills private vals, because it sets fields through reflection.
     */
    @SerializedName("byVerifiedCalendar")
    private val byVerifiedCalendar: Boolean? = null
    @SerializedName("byBusinessInfo")
    private val byBusinessInfo: Boolean? = null
    @SerializedName("byLandlinePhone")
    private val byLandlinePhone: Boolean? = null
    @SerializedName("byAdmins")
    private val byAdmins: Boolean? = null
    @SerializedName("byPublicCalendar")
    private val byPublicCalendar: Boolean? = null
    @SerializedName("byPermissions")
    private val byPermissions: Boolean? = null
    @SerializedName("code")
    private val code: Int? = null
    @SerializedName("message")
    private val message: String? = null
}
