/*
 * Carries a first, last and full name that Gson fills from JSON or code builds directly, and makes
 * it Parcelable. writeToParcel, the protected parcel constructor and CREATOR move the three
 * strings through a Parcel in one fixed order.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Name : Parcelable {

    @SerializedName("FirstName")
    @Expose
    var firstName: String? = null

    @SerializedName("LastName")
    @Expose
    var lastName: String? = null

    @SerializedName("FullName")
    @Expose
    var fullName: String? = null

    /**
     * Sets every field to the four-letter text "null" rather than a Kotlin null, so toString and
     * any parcel carry that text.
     */
    constructor() {
        this.firstName = "null"
        this.lastName = "null"
        this.fullName = "null"
    }

    /**
     * Keeps the given full name as is, a null included, and fills the other two fields with the
     * text "null".
     */
    constructor(name: String?) {
        this.fullName = name
        this.lastName = "null"
        this.firstName = "null"
    }

    override fun toString(): String {
        return "Name{" +
                "firstName='" + firstName + '\''.toString() +
                ", lastName='" + lastName + '\''.toString() +
                ", fullName='" + fullName + '\''.toString() +
                '}'.toString()
    }
    override fun describeContents(): Int = 0

    /**
     * Writes first, last, then full name; the parcel constructor reads in that same order, so
     * changing one side means changing the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(fullName)
    }

    protected constructor(parcel: Parcel) {
        firstName = parcel.readString()
        lastName = parcel.readString()
        fullName = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            return Name(parcel)
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }


}
