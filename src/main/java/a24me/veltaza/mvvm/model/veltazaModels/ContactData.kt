/*
 * Carries a contact's email, phone number and group name, read from JSON under the Email,
 * PhoneNumber and GroupName keys and passed between Android components as a Parcelable. The parcel
 * constructor must read the strings in the same order writeToParcel writes them: email, phone,
 * then group. Outside code can set email and phone only through the constructors.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.mvvm.model.ContactModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactData() : Parcelable {

    @Expose
    @SerializedName("Email")
    var email: String? = null
        private set

    @Expose
    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null
        private set
    @Expose
    @SerializedName("GroupName")
    private var groupName: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ContactData{" +
                "email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber +
                '\'' +
                ", groupName='" + groupName +
                '\'' +
                '}'
    }

    constructor(input: Parcel) : this() {
        email = input.readString()
        phoneNumber = input.readString()
        groupName = input.readString()
    }

    constructor(contactModel: ContactModel): this() {
        phoneNumber = contactModel.phone
        email = contactModel.email
    }

    constructor(email: String?, phoneNumber: String?, groupName: String?): this() {
        this.email = email
        this.phoneNumber = phoneNumber
        this.groupName = groupName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(groupName)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContactData> {
        override fun createFromParcel(parcel: Parcel): ContactData {
            return ContactData(parcel)
        }

        override fun newArray(size: Int): Array<ContactData?> {
            return arrayOfNulls(size)
        }
    }
}
