/*
 * Holds one purchased product as five nullable strings that Gson reads and writes under the JSON
 * names in the annotations. Being Parcelable, it can travel in an Intent or Bundle: writeToParcel
 * writes the fields in a fixed order and the private parcel constructor, reached through CREATOR,
 * reads them back in that same order. equals and hashCode both use all five fields, so two
 * products read from separate sources compare equal when every field matches.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A purchased product of the account (Account.products, JSON "Products").
 * store is "PlayStore", "24metest" (debug grant) or another (non-Android) store;
 * expiresAt is epoch millis as a string, empty = never expires.
 */
class Product() : Parcelable {
    @Expose
    @SerializedName("Name")
    var name: String? = null

    @Expose
    @SerializedName("Sku")
    var sku: String? = null

    @Expose
    @SerializedName("ExpiresAt")
    var expiresAt: String? = null

    // the getter gets another JVM name so that getStore() below can exist next to the property
    @Expose
    @SerializedName("Store")
    @get:JvmName("store")
    var store: String? = null

    @Expose
    @SerializedName("PurchaseDate")
    var purchaseDate: String? = null

    constructor(
        name: String?,
        sku: String?,
        expiresAt: String?,
        store: String?,
        purchaseDate: String?
    ) : this() {
        this.name = name
        this.sku = sku
        this.expiresAt = expiresAt
        this.store = store
        this.purchaseDate = purchaseDate
    }

    /**
     * Reads in exactly the order writeToParcel writes (name, sku, expiresAt, store, purchaseDate);
     * adding or moving a field in one place but not the other shifts every later value into the
     * wrong property.
     */
    private constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        sku = parcel.readString()
        expiresAt = parcel.readString()
        store = parcel.readString()
        purchaseDate = parcel.readString()
    }

    fun getStore(): String? {
        return store
    }

    /**
     * Never returns null: a missing expiresAt comes back as an empty string, so callers can test
     * it without a null check.
     */
    fun getExpiryTime(): String {
        return expiresAt ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        return name == other.name &&
                sku == other.sku &&
                expiresAt == other.expiresAt &&
                store == other.store &&
                purchaseDate == other.purchaseDate
    }

    /**
     * Built from the same five fields as equals so that equal products hash alike; a null field
     * counts as 0, so a product with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (store?.hashCode() ?: 0)
        result = 31 * result + (purchaseDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Product{" +
                "name='" + name + '\'' +
                ", sku='" + sku + '\'' +
                ", expiresAt='" + expiresAt + '\'' +
                ", store='" + store + '\'' +
                ", purchaseDate='" + purchaseDate + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(sku)
        dest.writeString(expiresAt)
        dest.writeString(store)
        dest.writeString(purchaseDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
