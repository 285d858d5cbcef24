/*
 * Holds one provider entry that Gson fills from the JSON keys AccountType, ProviderID, Status and
 * SubAccounts, each kept as a nullable string with no parsing.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActiveProvider {

    @SerializedName("AccountType")
    @Expose
    var accountType: String? = null

    @SerializedName("ProviderID")
    @Expose
    var providerID: String? = null

    @SerializedName("Status")
    @Expose
    var status: String? = null

    @SerializedName("SubAccounts")
    @Expose
    var subAccounts: String? = null

}
