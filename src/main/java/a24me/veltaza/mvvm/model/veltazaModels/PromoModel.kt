/*
 * Carries a purchase promotion as three nullable strings, serialized by Gson and passed between
 * screens as a Parcelable. writeToParcel and the private parcel constructor must keep the same
 * field order: fromWhichPlace, mode, then secondsUntilDiscountEnds. name and duration only read
 * back two of those fields and store nothing of their own.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A purchase promotion, built from a dynamic link's query parameters
 * (fromWhichPlace, mode, secondsUntilDiscountEnds) or from the saved promo
 * (name, mode, duration). name is the same value as fromWhichPlace, duration the same
 * value as secondsUntilDiscountEnds. Handed on to MakePurchaseActivity.
 */
class PromoModel() : Parcelable {
    @Expose
    @SerializedName("fromWhichPlace")
    var fromWhichPlace: String? = null

    @Expose
    @SerializedName("mode")
    var mode: String? = null

    @Expose
    @SerializedName("secondsUntilDiscountEnds")
    var secondsUntilDiscountEnds: String? = null

    constructor(
        fromWhichPlace: String?,
        mode: String?,
        secondsUntilDiscountEnds: String?
    ) : this() {
        this.fromWhichPlace = fromWhichPlace
        this.mode = mode
        this.secondsUntilDiscountEnds = secondsUntilDiscountEnds
    }

    /**
     * Reads the fields back in writeToParcel's order; a field added to one of the two must be
     * added to the other at the same position.
     */
    private constructor(parcel: Parcel) : this() {
        fromWhichPlace = parcel.readString()
        mode = parcel.readString()
        secondsUntilDiscountEnds = parcel.readString()
    }

    val name: String?
        get() = fromWhichPlace

    val duration: String?
        get() = secondsUntilDiscountEnds

    /**
     * Labels fromWhichPlace as name and secondsUntilDiscountEnds as duration, the names of the
     * alias getters, not the JSON keys.
     */
    override fun toString(): String {
        return "PromoModel{" +
                "name='" + fromWhichPlace + '\'' +
                ", mode='" + mode + '\'' +
                ", duration='" + secondsUntilDiscountEnds + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromWhichPlace)
        dest.writeString(mode)
        dest.writeString(secondsUntilDiscountEnds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoModel> {
            override fun createFromParcel(parcel: Parcel): PromoModel {
                return PromoModel(parcel)
            }

            override fun newArray(size: Int): Array<PromoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
