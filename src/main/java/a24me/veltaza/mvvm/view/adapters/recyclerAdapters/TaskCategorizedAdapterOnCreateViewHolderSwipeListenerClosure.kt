/*
 * SwipeListener for a task row. A swipe action either sends a someday task's text to taskInterface
 * or opens pending reminders for the task. A swipe reset asks the adapter to re-check the row's
 * state through changeStateIfNeeded.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.utils.AppLogger
import android.content.Context
import android.view.ViewGroup
import a24me.veltaza.customComponents.SwipeListener

class TaskCategorizedAdapterOnCreateViewHolderSwipeListenerClosure(private val adapter: TaskCategorizedAdapter, private val holder: TaskCategorizedAdapter.CategorizedTaskHolder, private val parent: ViewGroup, context: Context) : SwipeListener(context) {

    override fun onSwipeAction() {
        // bindingAdapterPosition is read when the swipe happens, so the row the holder shows at
        // that moment is used. A null item or task does nothing.
        adapter.getItem(holder.bindingAdapterPosition)?.task?.let {
            AppLogger.logDebug(adapter.TAG, "item ${adapter.getItem(holder.bindingAdapterPosition)}")
            AppLogger.logDebug(adapter.TAG, "clicked $it")
            AppLogger.logDebug(adapter.TAG, "current mode ${adapter.currentMode}")
            // taskInterface must be set in this case because of the !!. A null task text is sent
            // as an empty string.
            if (it.isSomeday && adapter.currentMode == 0) {
                adapter.taskInterface!!.onTextUpdated(it.text ?: "")
            } else {
                // The transition name is the event id followed by "true", so event id 42 gives
                // "42true". It is set on taskLayout before that view goes to getPendingReminders.
                holder.containerView.taskLayout.transitionName = it.eventId.toString() + "true"
                adapter.mainScreenInterface.getPendingReminders(it, 0, holder.containerView.taskLayout, true)
            }
        }
    }


    override fun onSwipeReset() {
        super.onSwipeReset()
        // The !! throws if no item sits at the holder's current position. The second argument is
        // passed as null.
        adapter.changeStateIfNeeded(adapter.getItem(holder.bindingAdapterPosition)!!, null, holder.bindingAdapterPosition, parent.context)
    }
}
