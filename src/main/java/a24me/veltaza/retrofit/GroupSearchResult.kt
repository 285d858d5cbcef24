package a24me.veltaza.retrofit

import a24me.veltaza.mvvm.model.veltazaModels.Group
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One hit of the public group search ([ApiService.searchGroups]): the group and its number of members. */
class GroupSearchResult(
    @Expose @SerializedName("group") val group: Group,
    @Expose @SerializedName("membersCount") val membersCount: Int = 0,
)
