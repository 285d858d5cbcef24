/*
 * Builds a Group from each Doc and emits it as a single-item Observable.
 */
package app.veltaza.managers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.responses.changes.Doc

internal object DocToGroupMapper : (Doc) -> ObservableSource<out Group> {
    override fun invoke(it: Doc): ObservableSource<out Group> {
        return Observable.just(Group(it))
    }
}
