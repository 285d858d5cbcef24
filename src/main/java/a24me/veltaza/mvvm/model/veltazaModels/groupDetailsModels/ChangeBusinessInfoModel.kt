/*
 * Group-change payload carrying a nullable BusinessInfo, tagged with FieldMarker as well as Gson
 * annotations.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import a24me.veltaza.mvvm.model.BusinessInfo
import a24me.veltaza.retrofit.FieldMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The protected no-argument constructor passes null for ActionType, UserID and GroupID, so they
 * stay null unless reflection sets them.
 */
class ChangeBusinessInfoModel protected constructor() : BaseGroupDetailModel(null, null, null) {
    @SerializedName("BusinessInfo")
    @Expose
    @FieldMarker
    private var businessInfo: BusinessInfo? = null
}
