package app.veltaza.managers

import F4.k_2
import F4.n_2

import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel

import java.util.ArrayList

internal object MasterLabelToLabels : (MasterLabel) -> n_2<out ArrayList<Label>> {
    override fun invoke(masterLabel: MasterLabel): n_2<out ArrayList<Label>> =
        k_2.M(masterLabel.labels)
}
