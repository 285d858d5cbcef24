/*
 * ConfirmListener that applies a confirmed status change to one task row or to every row of the
 * same event. A fallback that StringUtils.isValidString accepts is restored on the single row.
 * Otherwise complete decides: "3" hands rows to adapter.updateItemState, and any other value is
 * written as the task status before the rows are redrawn. updateAll set to true widens either
 * branch to every position that the adapter finds for the event's id.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SectionTaskModel
import a24me.veltaza.utils.StringUtils
import app.ui.callbacks.ConfirmListener

class TaskCategorizedAdapterChangeStateIfNeededClosure1x1(private val sectionTaskModel: SectionTaskModel,
                                 private val adapter: TaskCategorizedAdapter,
                                 private val pos: Int,
                                 private val complete: String?,
                                 private val veltazaEvent: Event24Me
) : ConfirmListener {
    override fun onConfirm(
        fallback: String?,
        updateAll: Boolean?,
    ) {
        if (StringUtils.isValidString(fallback)) {
            // task!! throws if the model holds no task.
            sectionTaskModel.task!!.status = fallback
            adapter.notifyItemChanged(pos)
        } else {
            if (complete == "3") {
                if (updateAll == true) {
                    // The pass count is fixed by the rows that match at the start, and each pass
                    // asks findEventPosition again. The row handled on each pass therefore depends
                    // on what updateItemState has already done to the list.
                    repeat(adapter.findEventPositions(veltazaEvent.eventId).size) {
                        adapter.getItem(adapter.findEventPosition(veltazaEvent.eventId))?.let {
                            adapter.updateItemState(it)
                        }
                    }
                } else {
                    adapter.updateItemState(sectionTaskModel)
                }
            } else {
                // The tapped model is updated first, so with updateAll false only its row at pos
                // is redrawn.
                sectionTaskModel.task!!.status = complete
                if (updateAll == true) {
                    val positions = adapter.findEventPositions(veltazaEvent.eventId)
                    for (position in positions) {
                        val item = adapter.getItem(position)
                        // A null item or task at a position skips the status write, but that row
                        // is still notified.
                        item?.task?.status = complete
                        adapter.notifyItemChanged(position)
                    }
                } else {
                    adapter.notifyItemChanged(pos)
                }
            }
        }
    }
}
