/*
 * Holds an account record that Gson maps to and from the JSON keys in its annotations and that
 * Android can pass between components as a Parcelable, built on the shared sync fields of
 * SyncFields. An account is created empty, copied field by field from a changes Doc, or rebuilt
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, starting with the SyncFields part, or every later read picks up the
 * wrong value.
 */
package a24me.veltaza.mvvm.model.responses.signupResponse

import a24me.veltaza.mvvm.model.veltazaModels.Product
import a24me.veltaza.mvvm.model.responses.changes.Doc
import a24me.veltaza.utils.DataConverterUtils

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Account : SyncFields {

    @JvmField
    var localId: Long = 0

    @SerializedName("Products")
    @Expose
    var products: ArrayList<Product>? = null

    @SerializedName("PhoneNumberType")
    @Expose
    var phoneNumberType: String? = null

    constructor() : super()

    /**
     * Copies each value from the Doc as is, except lastUpdate, which goes through
     * DataConverterUtils.toMillisString; list fields end up referencing the same list objects as
     * the Doc, localId stays 0 and the SyncFields part keeps whatever super() sets.
     */
    constructor(doc: Doc) : super() {
        userType = doc.userType
        password = doc.password
        devices = doc.devices
        deviceChangeID = doc.deviceChangeID
        type = doc.type
        facebookID = doc.facebookID
        accessToken = doc.accessToken
        tokenExpires = doc.tokenExpires
        dataProviders = doc.dataProviders
        lastUpdate = DataConverterUtils.toMillisString(doc.lastUpdate)
        isDeleted = doc.isDeleted
        email = doc.email
        phoneNumber = doc.phoneNumber
        name = doc.name
        this.id = doc.id
        this.rev = doc.rev
        veltazaActivatedDate = doc.veltazaActivatedDate
        this.products = doc.products
        this.phoneNumberType = doc.phoneNumberType
    }

    @SerializedName("UserType")
    @Expose
    var userType: UserType? = null

    @SerializedName("Password")
    @Expose
    var password: String? = null

    @SerializedName("Devices")
    @Expose
    var devices: List<Device>? = null

    @SerializedName("DeviceChangeID")
    @Expose
    var deviceChangeID: String? = null

    @SerializedName("Type")
    @Expose
    var type: String? = null

    @SerializedName("FacebookID")
    @Expose
    var facebookID: String? = null

    @SerializedName("AccessToken")
    @Expose
    var accessToken: String? = null

    @SerializedName("TokenExpires")
    @Expose
    var tokenExpires: String? = null

    @SerializedName("DataProviders")
    @Expose
    var dataProviders: List<DataProvider>? = null

    @SerializedName("LastUpdate")
    @Expose
    var lastUpdate: String? = null

    /**
     * This key starts in lower case, unlike the other keys, and the flag is kept as a String
     * rather than a Boolean.
     */
    @SerializedName("isDeleted")
    @Expose
    @JvmField
    var isDeleted: String? = null

    @SerializedName("Email")
    @Expose
    var email: String? = null

    @SerializedName("PhoneNumber")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("Name")
    @Expose
    var name: Name? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("_rev")
    @Expose
    var rev: String? = null

    @SerializedName("veltazaActivatedDate")
    @Expose
    var veltazaActivatedDate: String? = null

    /**
     * needSync comes from SyncFields; devices and veltazaActivatedDate are not part of this text.
     */
    override fun toString(): String {
        return "Account{" +
                "localId=" + localId +
                ", products=" + products +
                ", phoneNumberType=" + phoneNumberType +
                ", needSync=" + needSync +
                ", email='" + email + '\''.toString() +
                ", name=" + name +
                ", rev='" + rev + '\''.toString() +
                ", id='" + id + '\''.toString() +
                ", userType=" + userType +
                ", password='" + password + '\''.toString() +
                ", deviceChangeID='" + deviceChangeID + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", facebookID='" + facebookID + '\''.toString() +
                ", accessToken='" + accessToken + '\''.toString() +
                ", tokenExpires='" + tokenExpires + '\''.toString() +
                ", dataProviders=" + dataProviders +
                ", lastUpdate='" + lastUpdate + '\''.toString() +
                ", isDeleted='" + isDeleted + '\''.toString() +
                ", phoneNumber='" + phoneNumber + '\''.toString() +
                '}'.toString()
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout that the Parcel constructor reads back, so adding
     * or moving a field means changing both; super goes first because SyncFields reads its own
     * part first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(this.localId)
        dest.writeParcelable(this.userType, flags)
        dest.writeString(this.veltazaActivatedDate)
        dest.writeString(this.password)
        dest.writeList(this.devices)
        dest.writeString(this.deviceChangeID)
        dest.writeString(this.type)
        dest.writeString(this.facebookID)
        dest.writeString(this.accessToken)
        dest.writeString(this.tokenExpires)
        dest.writeList(this.dataProviders)
        dest.writeString(this.lastUpdate)
        dest.writeString(this.isDeleted)
        dest.writeString(this.email)
        dest.writeString(this.phoneNumber)
        dest.writeParcelable(this.name, flags)
        dest.writeString(this.rev)
        dest.writeString(this.id)
        // toList hands writeList a plain List copy; a null products list is written as a null
        // list.
        dest.writeList(this.products?.toList())
        // A null phoneNumberType is written as "1", so after a round trip an account that had no
        // type reads back with "1" instead of null.
        dest.writeString(this.phoneNumberType?: "1")
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        this.localId = `in`.readLong()
        this.userType = `in`.readParcelable(UserType::class.java!!.getClassLoader())
        this.veltazaActivatedDate = `in`.readString()
        this.password = `in`.readString()
        // The list is created first because readList fills an existing list; as a result a null
        // devices list comes back as an empty list, and the same holds for dataProviders and
        // products below.
        devices = ArrayList()
        `in`.readList(devices!!, Device::class.java!!.getClassLoader())
        this.deviceChangeID = `in`.readString()
        this.type = `in`.readString()
        this.facebookID = `in`.readString()
        this.accessToken = `in`.readString()
        this.tokenExpires = `in`.readString()
        dataProviders = ArrayList()
        `in`.readList(dataProviders!!, DataProvider::class.java!!.getClassLoader())
        this.lastUpdate = `in`.readString()
        this.isDeleted = `in`.readString()
        this.email = `in`.readString()
        this.phoneNumber = `in`.readString()
        this.name = `in`.readParcelable(Name::class.java!!.getClassLoader())
        this.rev = `in`.readString()
        this.id = `in`.readString()
        products = ArrayList()
        `in`.readList(products!!, Product::class.java!!.getClassLoader())
        this.phoneNumberType = `in`.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
            override fun createFromParcel(source: Parcel): Account {
                return Account(source)
            }

            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }
}
