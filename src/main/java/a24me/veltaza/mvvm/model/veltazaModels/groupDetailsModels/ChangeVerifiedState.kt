/*
 * Group-change payload carrying a VerifiedGroupStatus string, marked with FieldMarker.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import a24me.veltaza.retrofit.FieldMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The base fields are fixed to null by this constructor.
 */
class ChangeVerifiedState protected constructor() : BaseGroupDetailModel(null, null, null) {
    @Expose
    @SerializedName("VerifiedGroupStatus")
    @FieldMarker
    private var status: String? = null
}
