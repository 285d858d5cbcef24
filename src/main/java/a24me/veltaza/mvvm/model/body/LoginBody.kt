/*
 * Login request body carrying username and password, plus an optional wake-up flag set after
 * construction.
 */
package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginBody(userName: String, password: String?){
    @Expose
    @SerializedName("username")
    private var userName: String? = null
    @Expose
    @SerializedName("password")
    private var password: String? = null
    @Expose
    @SerializedName("isWakeUp")
    private var isWakeUp: Boolean? = null
    @Expose
    @SerializedName("secondpassword")
    private var sp: String? = null


    init {
        this.userName = userName
        this.password = password
    }

    /**
     * Until this is called the flag stays null, and Gson's default null handling then leaves
     * isWakeUp out of the JSON.
     */
    fun setWakeUp(wakeUp: Boolean?) {
        isWakeUp = wakeUp
    }

    /**
     * Lists only userName and password; isWakeUp and sp do not appear.
     */
    override fun toString(): String {
        return "LoginBody{" +
                "userName='" + userName + '\''.toString() +
                ", password='" + password + '\''.toString() +
                '}'.toString()
    }
}
