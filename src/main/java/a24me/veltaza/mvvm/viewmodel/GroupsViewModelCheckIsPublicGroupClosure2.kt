/*
 * Stateless flat-map step that emits a single boolean, true only when the group's privacyMode
 * equals the string "3" exactly.
 */
package a24me.veltaza.mvvm.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import a24me.veltaza.mvvm.model.veltazaModels.Group

object GroupsViewModelCheckIsPublicGroupClosure2 : (Group) -> ObservableSource<out Boolean> {
    override fun invoke(it: Group): ObservableSource<Boolean> {
        val checkResult =
            it.privacyMode == "3"
        return Observable.just(checkResult)
    }
}
