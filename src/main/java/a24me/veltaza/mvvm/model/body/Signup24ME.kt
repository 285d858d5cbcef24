package a24me.veltaza.mvvm.model.body

import com.google.gson.annotations.Expose

/**
 *
 * This class should only be serialized in json, with respect to the key of json and the values defined as field are same
 * eg: fname and fname is same
 * lname and lname is same
 * email and email is same
 * passwd and passwd is same
 * devicePushToken and devicePushToken is same
 * */

class Signup24ME : BaseSignupFields {

    /**
     * Field names are the JSON keys, so renaming one changes the payload.
     */
    @Expose
    private var fname: String? = null
    @Expose
    private var lname: String? = null
    @Expose
    private var email: String? = null
    @Expose
    private var passwd: String? = null


    constructor(fname: String, lname: String, email: String, passwd: String, token: String?, deviceId: String?):super(){
        this.fname = fname
        this.lname = lname
        this.email = email
        this.passwd = passwd
        // A null token leaves devicePushToken at its BaseSignupFields value instead of overwriting
        // it.
        if (token != null) devicePushToken = token
        this.deviceId = deviceId
        // Every signup built here sends networkId "0".
        networkId = "0"
    }

    fun getEmail(): String? {
        return this.email
    }

    fun getPasswd(): String? {
        return this.passwd
    }
}
