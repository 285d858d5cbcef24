/*
 * Callback that sets the holder's header title text color from a received color int, resolving the
 * gold resource through the task layout's context.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import androidx.core.content.ContextCompat

class TaskCategorizedAdapterCategorizedTaskHolderShowHeaderLayoutsClosure2x1(private val holder: TaskCategorizedAdapter.CategorizedTaskHolder) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // A null argument is not 0, so it reaches the !! branch and throws NullPointerException.
        holder.containerView.headerTitle.setTextColor(when {
            // a color of 0 falls back to the default header color
            integer == 0 -> ContextCompat.getColor(holder.containerView.taskLayout.context, R.color.gold)
            else -> integer!!
        })
    }
}
