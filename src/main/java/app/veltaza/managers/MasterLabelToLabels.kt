/*
 * Maps a master label to a single-item Observable that emits its label list. getLabels() must not
 * return null, because the !! assertion would then throw a NullPointerException.
 */
package app.veltaza.managers

import io.reactivex.Observable
import io.reactivex.ObservableSource

import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel

import java.util.ArrayList

internal object MasterLabelToLabels : (MasterLabel) -> ObservableSource<out ArrayList<Label>> {
    override fun invoke(masterLabel: MasterLabel): ObservableSource<out ArrayList<Label>> =
        Observable.just(masterLabel.getLabels()!!)
}
