package a24me.veltaza.retrofit

import F4.k_2
import F4.n_2
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.changes.Doc

object SyncStatusMapper: (Doc) -> n_2<out SyncStatusResponse> {
    override fun invoke(settings: Doc): n_2<out SyncStatusResponse> {
        return k_2.M(SyncStatusResponse(settings.id,settings.rev,true))
    }

}
