package app.veltaza.managers

import F4.k_2
import F4.n_2
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.responses.changes.Doc

internal object DocToGroupMapper : (Doc) -> n_2<out Group> {
    override fun invoke(it: Doc): n_2<out Group> {
        return k_2.M(Group(it))
    }
}
