/*
 * Drives vertical drag-and-drop reordering of a TaskCategorizedAdapter list and turns each drop
 * into changes to the dragged event's labels, times, rank and sync state. While a drag is in
 * progress, onMove moves the row in the adapter at once. It also records the dragged row, the row
 * it passed over, and the rows now above and below it. When the drag is released,
 * onSelectedChanged posts applyDrop, which reads those recorded holders: adapter mode 1 relabels
 * the event from the target section, and mode 0 reschedules it from the target section's date or
 * from the event it was dropped on. swapEventTimes copies the dropped-on event's time and computes
 * a rank between the neighbours, and each applied drop ends by reporting the event and refreshing
 * the task list.
 */
package app.sydabex

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SectionTaskModel
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.TaskCategorizedAdapter
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.SpInteractor
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import app.ui.callbacks.MainScreenInterface
import app.ui.callbacks.TaskInterface

/**
 * The holder fields are kept across callbacks: onMove writes them, and the posted applyDrop reads
 * them after release, so they describe the last accepted move.
 */
class SydaBexCallback(
    private val taskCategorizedAdapter: TaskCategorizedAdapter, private val mainScreenInterface: MainScreenInterface,
    private val recyclerView: RecyclerView, private val taskInterface: TaskInterface,
    private val spInteractor: SpInteractor,private val docType:String
) : ItemTouchHelper.Callback() {
    /**
     * Row just above the dragged row after the last move. It is only refreshed when the dragged
     * row is past position 0, and it is null if that row is not laid out or is not a
     * CategorizedTaskHolder.
     */
    private var previousHolder: TaskCategorizedAdapter.CategorizedTaskHolder? = null
    /**
     * Row just below the dragged row, looked up under the same rules as previousHolder.
     */
    private var nextHolder: TaskCategorizedAdapter.CategorizedTaskHolder? = null
    /**
     * Holder the dragged row last moved over; its section model's type, label and dateModel decide
     * what applyDrop does.
     */
    private var targetHolder: TaskCategorizedAdapter.CategorizedTaskHolder? = null
    private var draggedHolder: TaskCategorizedAdapter.CategorizedTaskHolder? = null
    /**
     * Set by every accepted move and cleared on release, so picking a row up and releasing it
     * without moving changes nothing.
     */
    private var pendingDrop = false
    private val logTag = javaClass.name
    /**
     * Used to resolve the section title strings compared against dateModel.title, and the snackbar
     * text.
     */
    private val context = recyclerView.context
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Any non-idle state arrives with a non-null holder; the selected look set here is undone
        // in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as TaskCategorizedAdapter.CategorizedTaskHolder).setSelectedState(true)
        }
        // On idle the framework passes a null viewHolder, so the drop relies on the holders saved
        // by onMove.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {  //drag released
            if (pendingDrop) {
                pendingDrop = false
                draggedHolder?.let { draggable ->
                    targetHolder?.sectionTaskModel?.let { dragon ->
                        AppLogger.log(logTag, "onSelectedChanged: draggable $draggedHolder")
                        AppLogger.log(logTag, "onSelectedChanged: dragon $targetHolder")
                        // Posted, so applyDrop runs on a later main-thread message after this
                        // callback returns; it reads the holder fields again at that time.
                        recyclerView.post { applyDrop(this@SydaBexCallback) }
                    }
                }
            }
        }
        AppLogger.log(logTag, "onSelectedChanged: dropped")
    }

    /**
     * Expects targetHolder and draggedHolder with non-null section models and a non-null dragged
     * task; if any of these is null, it throws. Only adapter modes 0 and 1 update the event; other
     * modes stop after the position correction.
     */
    private fun applyDrop(callback: SydaBexCallback) {
        // A type 1 target keeps the dragged row at or above it: a row that ended below the target
        // is moved up to the target's position, e.g. dragged at 5 and target at 3 moves 5 to 3.
        if (callback.targetHolder!!.sectionTaskModel!!.type == 1) {
            if (callback.draggedHolder!!.getBindingAdapterPosition() > callback.targetHolder!!.getBindingAdapterPosition()) {
                (callback.recyclerView.adapter as TaskCategorizedAdapter).moveItem(
                    callback.draggedHolder!!.getBindingAdapterPosition(),
                    callback.targetHolder!!.getBindingAdapterPosition()
                )
            }
        }
        // Mirror case: a type 0 target pulls a row that ended above it down to its position, e.g.
        // dragged at 2 and target at 4 moves 2 to 4.
        if (callback.targetHolder!!.sectionTaskModel!!.type == 0) {
            if (callback.draggedHolder!!.getBindingAdapterPosition() < callback.targetHolder!!.getBindingAdapterPosition()) {
                (callback.recyclerView.adapter as TaskCategorizedAdapter).moveItem(
                    callback.draggedHolder!!.getBindingAdapterPosition(),
                    callback.targetHolder!!.getBindingAdapterPosition()
                )
            }
        }
        if (callback.taskCategorizedAdapter.getMode() == 1 || callback.taskCategorizedAdapter.getMode() == 0) {
            val event = callback.draggedHolder!!.sectionTaskModel!!.task!!
            val targetEvent: Event24Me? = callback.targetHolder!!.sectionTaskModel!!.task
            AppLogger.log(callback.logTag, "onDrag: transfer event $event")
            AppLogger.log(callback.logTag, "onDrag: dropon $targetEvent")
            // Dropped on a section row with no task: the rank becomes the section's date stamp
            // plus 100, or now plus 100 when the section has no date, e.g. stamp 1000 gives rank
            // "1100".
            if (callback.targetHolder!!.sectionTaskModel!!.task == null) {
                event.rank = ((callback.targetHolder!!.sectionTaskModel!!.dateModel?.stamp ?: System.currentTimeMillis()) + 100)
                    .toString()
            }
            if (callback.taskCategorizedAdapter.getMode() == 1) {
                AppLogger.log(
                    callback.logTag,
                    "onSelectedChanged: labeled dragon " + callback.targetHolder!!.sectionTaskModel
                )
                // Mode 1 treats sections as labels; a target without a label leaves labels and
                // times unchanged, but the row is still redrawn and the event reported.
                if (callback.targetHolder!!.sectionTaskModel!!.label != null) {
                    // Existing labels are discarded, so the event ends with at most the target's
                    // label, and the hasLabel check runs against an empty list.
                    event.labels = ArrayList()
                    if (!event.hasLabel(callback.targetHolder!!.sectionTaskModel!!.label!!.labelId)) {
                        // A label with no color or with id "0" leaves the event with no labels at
                        // all.
                        if (callback.targetHolder!!.sectionTaskModel!!.label!!.color != null && callback.targetHolder!!.sectionTaskModel!!.label!!.labelId != "0") event.labels?.add(
                            SimpleLabel(callback.targetHolder!!.sectionTaskModel!!.label!!.labelId)
                        )
                    }
                    // swapEventTimes throws when a neighbour's sortRank is null or not a number;
                    // in this mode that error is logged and the event is still marked for sync.
                    try {
                        if (callback.taskCategorizedAdapter.getMode() == 1) {
                            if (targetEvent != null)  //swap time and move it one by time
                            {
                                callback.swapEventTimes(event, targetEvent)
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.logException(e, callback.logTag)
                    }
                    event.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
                }
                // Redraws the dragged row at its current adapter position after the label change.
                callback.taskCategorizedAdapter.notifyItemChanged(callback.draggedHolder!!.getBindingAdapterPosition())

            } else {
                AppLogger.log(
                    callback.logTag,
                    "onSelectedChanged: timed dragon " + callback.targetHolder!!.sectionTaskModel
                )
                // A target section without a dateModel skips rescheduling and the snackbar, but
                // the adapter item copy, someday bookkeeping and refresh below still run.
                if (callback.targetHolder!!.sectionTaskModel!!.dateModel != null) {
                    // Stays -1 unless a branch recognises the target section; it gates both
                    // writing the dates and the snackbar.
                    var MARK_TIME = -1
                    if (targetEvent != null) {
                        // Dropped on an event: the dragged event takes that event's time and a
                        // rank between its new neighbours. This call has no try, so a rank parse
                        // failure propagates out of applyDrop.
                        swapEventTimes(event, targetEvent)
                        MARK_TIME =
                            if (callback.targetHolder!!.sectionTaskModel!!.dateModel!!.title == callback.context!!.getString(
                                    R.string.all_day24me
                                )
                            ) 0 else 1
                    } else {
                        var StartDate: String? = null
                        var EndDate: String? = null
                        // Next whole hour from now in the default zone, e.g. 14:37:12 becomes
                        // 15:00:00.
                        val targetDateTime = DateTime().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).plusHours(1)
                        // Span in whole calendar days, raised to at least 1 so a same-day event
                        // still covers one day; it throws if the event has no start or end
                        // DateTime.
                        var mEvDuration =
                            Days.daysBetween(event.startDateTime!!.toLocalDate(), event.endDateTime!!.toLocalDate()).days
                        if (mEvDuration == 0)
                            mEvDuration = 1

                        if (callback.targetHolder!!.sectionTaskModel!!.dateModel!!.title == callback.context!!.getString(
                                R.string.all_day24me
                            )
                        ) {
                            // All-day events start at the UTC start of the day holding the target
                            // hour. endTime is start plus the span, less 1 ms for a one-day span,
                            // e.g. span 1 ends at 23:59:59.999 that day and span 3 at midnight
                            // three days later.
                            if (event.allDay == "1") {
                                targetDateTime.withZone(DateTimeZone.UTC).withTimeAtStartOfDay().also { event.startTimeMillis = it.getMillis() }.also {
                                    event.endTime =
                                        it.plusDays(mEvDuration)
                                            .minus(if (mEvDuration > 1) 0L else 1L).millis
                                }
                                // Read back from the event's millisecond fields, so the same
                                // values are written to startDate and endDate below.
                                StartDate = event.startTimeMillis.toString()
                                EndDate = event.endTimeMillis.toString()
                            } else {
                                // Timed events get a 30-minute slot at the next whole hour.
                                StartDate = targetDateTime.millis.toString()
                                EndDate =
                                    (targetDateTime.millis + TimeUnit.MINUTES.toMillis(30))
                                        .toString()
                            }
                            MARK_TIME = 0
                        } else if (callback.targetHolder!!.sectionTaskModel!!.dateModel?.title == callback.context!!.getString(
                                R.string.tomorrow24me
                            )
                        ) {
                            // Same as the all-day section but one day later; here the end is also
                            // cut back to the start of its UTC day.
                            if (!TextUtils.isEmpty(event.allDay) && event.allDay == "1") {
                                targetDateTime.withZone(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(1)
                                    .also { event.startTimeMillis = it.getMillis() }.also {
                                        event.endTime =
                                            it.plusDays(mEvDuration)
                                                .minus(if (mEvDuration > 1) 0L else 1L)
                                                .withTimeAtStartOfDay().millis
                                    }
                                StartDate = event.startTimeMillis.toString()
                                EndDate = event.endTimeMillis.toString()
                            } else {
                                // Timed slot one day after the next whole hour, still 30 minutes
                                // long.
                                StartDate = targetDateTime.plusDays(1).millis.toString()
                                EndDate =
                                    targetDateTime.plusDays(1).plusMinutes(30).millis.toString()
                            }
                            MARK_TIME =
                                1
                        } else if (callback.targetHolder!!.sectionTaskModel!!.dateModel?.title == callback.context!!.getString(
                                R.string.later_date24me_full
                            )
                        ) {
                            // The later-date section places the event two days ahead, with the
                            // same span and end rules as the all-day section.
                            if (event.allDay == "1") {
                                targetDateTime.withZone(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(2)
                                    .also { event.startTimeMillis = it.getMillis() }.also {
                                        event.endTime =
                                            it.plusDays(mEvDuration)
                                                .minus(if (mEvDuration > 1) 0L else 1L).millis
                                    }
                                StartDate = event.startTimeMillis.toString()
                                EndDate = event.endTimeMillis.toString()
                            } else {
                                StartDate = targetDateTime.plusDays(2).millis.toString()
                                EndDate =
                                    targetDateTime.plusDays(2).plusMinutes(30).millis.toString()
                            }
                            MARK_TIME =
                                2
                        }
                        // A title matching none of the three sections leaves MARK_TIME at -1 and
                        // the event's dates untouched.
                        if (MARK_TIME >= 0) {
                            event.startDate = StartDate
                            event.endDate = EndDate
                            event.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
                        }
                    }
                    // Someday events are rescheduled without a message; others get a snackbar with
                    // the new effective start, if it is set.
                    if (MARK_TIME >= 0 && !event.isSomeday) {
                        val snackbarRunnable = Runnable {
                            // docType "Task" selects the task wording; any other value uses the
                            // event wording.
                            val SnackBar_Message =
                               if(docType == "Task")  R.string.rescheduling_task_to_be_later24me else R.string.rescheduling_event_to_be_later24me
                            if (event.effectiveStartDate != null) mainScreenInterface.showSnackbar(
                                context!!.getString(
                                    SnackBar_Message,
                                    DateUtils2.formatDateTime(Date(event.effectiveStartDate!!.toLong()))
                                )
                            )
                        }
                        // A zero delay still defers the snackbar to a later main-thread message,
                        // after the updates below have run.
                        Handler(Looper.getMainLooper())
                            .postDelayed(snackbarRunnable, 0)
                    }
                }
                // Mirrors the new dates into the adapter's item at the dragged position; a failed
                // cast or lookup is ignored.
                try {
                    (callback.taskCategorizedAdapter.getItem(callback.draggedHolder!!.getBindingAdapterPosition()) as SectionTaskModel).task?.startDate = event.effectiveStartDate
                    (callback.taskCategorizedAdapter.getItem(callback.draggedHolder!!.getBindingAdapterPosition()) as SectionTaskModel).task?.endDate =
                        event.endDate
                } catch (ignored: Exception) {
                }
                // Someday-sorted events also keep their start and end in spInteractor.
                if (event.sortCriteria == AppConstants.somedaySortCriteria()) {
                    callback.spInteractor.somedayStart = event.effectiveStartDate
                    callback.spInteractor.somedayEnd = event.endDate
                    AppLogger.log(
                        callback.logTag,
                        "onSelectedChanged: " + callback.spInteractor.somedayStart
                    )
                }
                callback.taskCategorizedAdapter.notifyItemChanged(callback.draggedHolder!!.getBindingAdapterPosition())
            }
            // Reached in both modes even when nothing changed, so onEventUpdated and refreshTasks
            // run after every drop in these modes.
            callback.mainScreenInterface.onEventUpdated(event)
            callback.taskInterface.refreshTasks()
        }
    }

    /**
     * Gives transferEvent the time of droppedOnEvent and a rank between the neighbours recorded by
     * onMove. Someday events keep their times and only get a new rank.
     */
    private fun swapEventTimes(
        transferEvent: Event24Me,
        droppedOnEvent: Event24Me
    ) {
        val callback = this
        // Neighbour tasks come from holders captured during the last move; section rows without a
        // task count as no neighbour.
        val previousTask = if (callback.previousHolder?.sectionTaskModel?.task != null) {
            callback.previousHolder!!.sectionTaskModel!!.task
        } else {
            null
        }

        val nextTask = if (callback.nextHolder?.sectionTaskModel?.task != null) {
            callback.nextHolder!!.sectionTaskModel!!.task
        } else {
            null
        }

        if (!transferEvent.isSomeday) {
            // All-day events keep their day span: the start moves to droppedOnEvent's start in
            // UTC, and the end is that plus the original span, e.g. a 2-day event dropped on one
            // starting on day D ends on day D plus 2.
            if (transferEvent.allDay == "1" && transferEvent.sortCriteria != AppConstants.somedaySortCriteria()) {

                val diff =
                    Days.daysBetween(transferEvent.startDateTime!!.toLocalDate(), transferEvent.endDateTime!!.toLocalDate()).days
                val modifiedTransferEventStartDate = DateTime(
                    droppedOnEvent.startTimeMillis,
                    DateTimeZone.UTC
                )
                transferEvent.startDate = modifiedTransferEventStartDate.millis.toString()
                transferEvent.endDate = modifiedTransferEventStartDate.plusDays(diff).millis.toString()
                AppLogger.log(callback.logTag, "onSelectedChanged: after swap $transferEvent")
                transferEvent.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
            } else {
                // Timed, or someday-sorted all-day, events copy the target's start and end. A late
                // target gives its lateOriginalTime plus its own duration, e.g. lateOriginalTime
                // 1000 and a 500 ms target give end 1500.
                transferEvent.startDate =
                    if (droppedOnEvent.isLateEvent) droppedOnEvent.lateOriginalTime.toString() else droppedOnEvent.effectiveStartDate
                transferEvent.endDate =
                    if (droppedOnEvent.isLateEvent) ((droppedOnEvent.lateOriginalTime + (droppedOnEvent.endTimeMillis - droppedOnEvent.startTimeMillis))
                        .toString()
                            ) else droppedOnEvent.endDate
                transferEvent.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
            }
        }

        // 100 seconds, i.e. 100000 ms, used to offset the rank from a single neighbour or from a
        // tie.
        val Ten_SECONDS = TimeUnit.SECONDS.toMillis(100)

        // With both neighbours, the rank is their midpoint, e.g. 1000000 and 2000000 give 1500000,
        // while equal ranks of 5000000 give 4900000. With only a previous neighbour it is that
        // rank minus 100000; with none, an empty string.
        val newRank = if (previousTask != null && nextTask != null) {
            (previousTask.sortRank!!.toLong() + nextTask.sortRank!!.toLong()) / 2 - (if (previousTask.sortRank == nextTask.sortRank) Ten_SECONDS else 0)
        } else {
            if (previousTask != null) {
                previousTask.sortRank!!.toLong() - Ten_SECONDS
            } else ""
        }

        // Same midpoint when both exist; with only a next neighbour it is that rank plus 100000,
        // otherwise it falls back to newRank.
        val newRank2 = if (previousTask != null && nextTask != null) {
            (previousTask.sortRank!!.toLong() + nextTask.sortRank!!.toLong()) / 2 - (if (previousTask.sortRank == nextTask.sortRank) Ten_SECONDS else 0)
        } else {
            if (nextTask != null) {
                nextTask.sortRank!!.toLong() + Ten_SECONDS
            } else newRank
        }

        // Someday-sorted events also store the rank in spInteractor; with no neighbours, both
        // stored ranks become an empty string.
        if(transferEvent.sortCriteria== AppConstants.somedaySortCriteria()) spInteractor.somedayRank=newRank2.toString()
        transferEvent.rank = newRank2.toString()
    }

    /**
     * Runs on each step of the drag, moving the row in the adapter and recording what applyDrop
     * needs.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val draggableHolder = viewHolder as TaskCategorizedAdapter.CategorizedTaskHolder
        draggableHolder.sectionTaskModel?.let {
            // A model for which canBeDragged is true, or a missing model, rejects the move and
            // leaves the saved holders unchanged.
            if (canBeDragged(it)) return false
        } ?: run {
            return false
        }
        // Overwritten on each accepted move, so the drop uses the last row passed over.
        targetHolder = target as TaskCategorizedAdapter.CategorizedTaskHolder
        draggedHolder = draggableHolder
        (recyclerView.adapter as TaskCategorizedAdapter).moveItem(
            viewHolder.getBindingAdapterPosition(),
            target.getBindingAdapterPosition()
        )
        AppLogger.log(logTag, "onMove: dragon pos " + targetHolder!!.getBindingAdapterPosition())
        AppLogger.log(logTag, "onMove: draggable pos " + draggedHolder!!.getBindingAdapterPosition())
        // At position 0 the neighbour lookups are skipped, so previousHolder and nextHolder keep
        // their values from an earlier move, or stay null.
        if (draggedHolder!!.getBindingAdapterPosition() > 0) {
            // Looked up after moveItem, around the dragged row's position;
            // findViewHolderForAdapterPosition gives null for rows that are not laid out.
            previousHolder = recyclerView
                .findViewHolderForAdapterPosition(draggedHolder!!.getBindingAdapterPosition() - 1)
                    as? TaskCategorizedAdapter.CategorizedTaskHolder
            nextHolder = recyclerView
                .findViewHolderForAdapterPosition(draggedHolder!!.getBindingAdapterPosition() + 1)
                    as? TaskCategorizedAdapter.CategorizedTaskHolder
        }
        // Arms the release handling in onSelectedChanged.
        pendingDrop = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //swipe is disabled,so this is never called
    }

    /**
     * Called when the interaction ends, whether or not a move happened, to undo the selected look
     * set in onSelectedChanged.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as TaskCategorizedAdapter.CategorizedTaskHolder).setSelectedState(false)
    }

    /**
     * Only vertical drag is offered, never a swipe direction, so no swipe happens even though
     * isItemViewSwipeEnabled returns true.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val sectionTaskModel: SectionTaskModel? = (viewHolder as TaskCategorizedAdapter.CategorizedTaskHolder).sectionTaskModel
        // Rows get drag flags only with no model, or with a type 2 model without recurrence; every
        // other row gets 0 and cannot be picked up.
        return if (sectionTaskModel == null || !canBeDragged(sectionTaskModel)
        ) {
            ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        } else {
            0
        }
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        // Auto-scroll moves a fixed 10 pixels per step in the direction of the overflow, ignoring
        // sizes and elapsed time, and gives 0 when nothing is out of bounds.
        return (10 * Math.signum(viewSizeOutOfBounds.toFloat())).toInt()
    }

    override fun isLongPressDragEnabled(): Boolean {
        // A long press does not start a drag; one starts only when startDrag is called on the
        // ItemTouchHelper.
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Returns true for every model whose type is not 2 and for type 2 models with a recurrence;
     * getMovementFlags and onMove use true to refuse the row.
     */
    private fun canBeDragged(sectionTaskModel: SectionTaskModel): Boolean {
        if (sectionTaskModel.type != 2) return true
        return sectionTaskModel.task?.recurrence != null
    }

    companion object

}
