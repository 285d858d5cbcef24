/*
 * Holds a location reminder's id, radius, unit code (lenType) and the two enter and leave flags,
 * filled from JSON by Gson through the @SerializedName keys. @Parcelize generates the Parcel
 * writing and reading, so a reminder can be passed between Android components. Only radius can be
 * changed after construction, and getRadiusInMeters converts it by lenType.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because this is a data class, equals, hashCode and copy cover all five constructor values,
 * including the nullable flags.
 */
@Parcelize
data class LocationReminder(
    @Expose
    @SerializedName("id")
    private var id: String,
    @Expose
    @SerializedName("radius")
    private var radius: Long,
    @Expose
    @SerializedName("lenType")
    private var lenType: String,
    @Expose
    @SerializedName("departureEnabled")
    private var departureEnabled: Boolean?,
    @Expose
    @SerializedName("approachEnabled")
    private var approachEnabled: Boolean?
): Parcelable {

    fun getApproachEnabled(): Boolean? {
        return this.approachEnabled
    }

    fun getDepartureEnabled(): Boolean? {
        return this.departureEnabled
    }


    fun getId(): String {
        return this.id
    }

    fun getLenType(): String {
        return this.lenType

    }

    override fun describeContents(): Int {
        return 0

    }

    fun getRadius(): Long {
        return this.radius

    }

    fun setRadius(radius: Long) {
        this.radius = radius

    }

    /**
     * Multiplies radius by a factor picked by lenType, for example radius 2 gives 2.0 for "1",
     * 3218.68 for "3", 2000.0 for "4", and 2.0 for any unlisted code.
     */
    fun getRadiusInMeters():Float{
        return when(lenType){
            "1"-> (radius * 1).toFloat()
            "2"-> (radius*0.9144f).toFloat()
            "3"-> (radius*1609.34f).toFloat()
            "4"-> (radius * 1000).toFloat()
            else -> (radius * 1).toFloat()
        }
    }
}
