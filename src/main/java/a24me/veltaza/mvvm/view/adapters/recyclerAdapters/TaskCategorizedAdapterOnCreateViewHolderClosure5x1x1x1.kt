/*
 * TextChangeListener that forwards every new text to userDataViewModel.updateLabelName with the
 * captured label's id. If labelId is null, the change is ignored.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.veltazaModels.Label
import app.ui.callbacks.TextChangeListener

class TaskCategorizedAdapterOnCreateViewHolderClosure5x1x1x1(private val label: Label,
                             private val adapter: TaskCategorizedAdapter) : TextChangeListener {
    override fun onTextChanged(newText: String) {
        label.labelId?.let {
            adapter.userDataViewModel.updateLabelName(newText, it)
        }
    }
}
