/*
 * Builds and shows a dialog that lists the received items in a vertical RecyclerView, with a
 * negative button and a cancel listener supplied by the caller. The adapter takes the created
 * dialog, the optional event and the selected value, so the dialog has to be built before the
 * adapter. When an event is given, the list scrolls to that event's position before the dialog is
 * shown.
 */
package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.EventBelongAdapter
import a24me.veltaza.utils.ReminderDialogs
import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class EventViewModelShowEventBelongDialogClosure2(
    private val context: Activity,
    private val negativeListener: DialogInterface.OnClickListener,
    private val event24Me: Event24Me?,
    private val onItemClick: EventBelongAdapter.OnItemClick,
    private val selected: String,
    private val cancelListener: DialogInterface.OnCancelListener
) : ((ArrayList<EventBelongModel>) -> Unit) {
    override fun invoke(eventList: ArrayList<EventBelongModel>) {
        // Returns without building anything if the activity is finishing, because showing a dialog
        // on a finishing activity can fail.
        if (context.isFinishing) return
        val builder = AlertDialog.Builder(context)
        // The RecyclerView is the dialog's whole content, filling the width and wrapping its
        // height with a vertical linear layout.
        val recyclerView = RecyclerView(context)
        val lltParent = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutParams = lltParent
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        builder.setView(recyclerView)
        // The negative button only calls the given listener; a cancel, such as back or an outside
        // tap, goes to the separate cancel listener set below.
        builder.setNegativeButton(2132082878, negativeListener)
        val alertDialog = builder.create()
        val eventShareAdapter =
            EventBelongAdapter(
                event24Me,
                onItemClick,
                alertDialog,
                selected
            )
        recyclerView.adapter = eventShareAdapter
        // Items are loaded after the adapter is attached, so the position lookup below searches
        // the filled list.
        eventShareAdapter.updateItems(eventList)
        if (event24Me != null) {
            // Jumps to the position the adapter reports for the event; without an event, the list
            // stays at its first item.
            recyclerView.scrollToPosition(eventShareAdapter.findPosition(event24Me))
        }
        alertDialog.setOnCancelListener(cancelListener)
        alertDialog.show()
        // Tinting comes after show(), since AlertDialog buttons exist only once the dialog has
        // been shown.
        ReminderDialogs.tintButtons(alertDialog)
    }
}
