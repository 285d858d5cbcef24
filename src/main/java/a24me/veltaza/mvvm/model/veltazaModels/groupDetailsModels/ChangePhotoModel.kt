/*
 * Group-change payload carrying a Photo string, which must be non-null.
 */
package a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePhotoModel(actionType: String?, userId: String?, groupId: String?, photo: String) :
    BaseGroupDetailModel(actionType, userId, groupId) {
    @Expose
    @SerializedName("Photo")
    private var photo: String

    /**
     * Copies the constructor argument into the private field that Gson writes out.
     */
    init {
        this.photo = photo
    }
}
