/*
 * Group-change payload adding GroupColor, a private nullable string that starts as null.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three base fields are passed as null here, and nothing in this class sets them later.
 */
class ChangeColorModel protected constructor() : BaseGroupDetailModel(null, null, null) {
    @Expose
    @SerializedName("GroupColor")
    private var groupColor: String? = null

}
