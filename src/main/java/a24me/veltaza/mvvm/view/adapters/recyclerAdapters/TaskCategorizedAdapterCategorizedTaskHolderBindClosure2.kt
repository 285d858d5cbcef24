/*
 * Callback that takes a possibly null label and shows its title on the holder's label view, but
 * only when the adapter's displayMode is 0.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.veltazaModels.Label
import android.view.View

class TaskCategorizedAdapterCategorizedTaskHolderBindClosure2(private val adapter: TaskCategorizedAdapter,
                        private val holder: TaskCategorizedAdapter.CategorizedTaskHolder) : (Label?) -> Unit {
    override fun invoke(label: Label?) {
        if (adapter.displayMode == 0 && label != null) {
            // A null or empty title skips both steps.
            if (label.title?.length ?: 0 > 0) {
                holder.containerView.labelName.text = label.title
                holder.containerView.labelName.visibility = View.VISIBLE
            }
        }
    }

}
