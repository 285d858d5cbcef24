/*
 * Carries a user's type and credit counts as three JSON-mapped strings and implements Parcelable
 * by hand. writeToParcel writes usedCredits, userType and givenCredits in that order, and the
 * Parcel constructor reads them back in the same order. Changing one order without the other would
 * put values in the wrong fields.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserType : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(usedCredits)
        dest.writeString(userType)
        dest.writeString(givenCredits)
    }

    @SerializedName("UsedCredits")
    @Expose
    var usedCredits: String? = null

    @SerializedName("UserType")
    @Expose
    var userType: String? = null

    @SerializedName("GivenCredits")
    @Expose
    var givenCredits: String? = null

    constructor()
    protected constructor(`in`: Parcel) {
        usedCredits = `in`.readString()
        userType = `in`.readString()
        givenCredits = `in`.readString()
    }

    /**
     * This is the CREATOR object that Android's Parcelable mechanism uses; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserType> {
        override fun createFromParcel(parcel: Parcel): UserType {
            return UserType(parcel)
        }

        override fun newArray(size: Int): Array<UserType?> {
            return arrayOfNulls(size)
        }
    }
}
