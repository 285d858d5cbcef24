package app.ui.callbacks

import a24me.veltaza.mvvm.model.SearchableDataModel

interface SelectionCallback {
    fun addResult(model: SearchableDataModel)
    fun getSelectedIndex(): Int
    fun getResultCount(): Int
}
