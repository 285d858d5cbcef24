/*
 * Maps a changes Doc to a single-item stream holding a SyncStatusResponse built from its id and
 * rev, with the flag set to true.
 */
package a24me.veltaza.retrofit

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.changes.Doc

object SyncStatusMapper: (Doc) -> ObservableSource<out SyncStatusResponse> {
    override fun invoke(settings: Doc): ObservableSource<out SyncStatusResponse> {
        return Observable.just(SyncStatusResponse(settings.id,settings.rev,true))
    }

}
