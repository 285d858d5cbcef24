/*
 * One contact profile as Gson reads it: account id, name, phone, photo URL and last update time,
 * all as nullable strings.
 */
package a24me.veltaza.mvvm.model.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfilesResponse {
    @JvmField
    @SerializedName("AccountID")
    @Expose
    var accountId: String? = null

    @JvmField
    @SerializedName("FullName")
    @Expose
    var fullName: String? = null

    @JvmField
    @SerializedName("LastUpdate")
    @Expose
    var lastUpdate: String? = null

    @JvmField
    @SerializedName("PhoneNumber")
    @Expose
    var phoneNumber: String? = null

    @JvmField
    @SerializedName("PhotoURL")
    @Expose
    var photo: String? = null

    override fun toString(): String {
        return "ProfilesResponse{" +
                "accountId='" + accountId + '\''.toString() +
                ", fullName='" + fullName + '\''.toString() +
                ", lastUpdate='" + lastUpdate + '\''.toString() +
                ", phoneNumber='" + phoneNumber + '\''.toString() +
                ", photo='" + photo + '\''.toString() +
                '}'.toString()
    }

}
