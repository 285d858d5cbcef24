/*
 * Groups a contact's name with its list of ContactData entries, parsed from the JSON keys Name and
 * data and passed between components as a Parcelable. A ContactModel becomes a one-entry list
 * holding its phone and email. Parcelling writes the list and then the display name, and the
 * parcel constructor reads them back in that order.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.mvvm.model.ContactModel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ContactDetails() : Parcelable {
    @Expose @SerializedName("Name")
    var name: String? = null

    @Expose @SerializedName("data")
    var data: ArrayList<ContactData>? = null

    // falls back to the first entry's phone number when no name is set
    fun getDisplayName(): String? {
        if (TextUtils.isEmpty(name) && data != null)
            if (data!!.size > 0)
                return data!![0].phoneNumber
        // Otherwise returns the name, or an empty string when the name is empty and the list is
        // null or empty; for example, a null name with an empty list returns "".
        return if (!TextUtils.isEmpty(name)) name else ""
    }

    private constructor(parcel: Parcel) : this() {
        data = parcel.createTypedArrayList(ContactData.CREATOR)
        name = parcel.readString()
    }

    constructor(contactModel: ContactModel): this() {
        name = contactModel.primaryName
        data = ArrayList()
        data!!.add(ContactData(contactModel))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ContactDetails{" +
                "data=" + data +
                ", name='" + getDisplayName() +
                '\'' +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(data)
        // Because the display name is written rather than the raw name, a contact with no name
        // whose first phone is "123" comes back from the parcel named "123".
        dest.writeString(getDisplayName())
    }

    companion object CREATOR : Parcelable.Creator<ContactDetails> {
        override fun createFromParcel(parcel: Parcel): ContactDetails {
            return ContactDetails(parcel)
        }

        override fun newArray(size: Int): Array<ContactDetails?> {
            return arrayOfNulls(size)
        }
    }
}
