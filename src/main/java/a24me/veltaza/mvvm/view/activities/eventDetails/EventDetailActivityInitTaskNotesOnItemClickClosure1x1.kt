/*
 * Text-change listener for one task note. It stores the new text on the note, passes the note to
 * the task notes list's adapter, marks the view model dirty and refreshes the options menu.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import app.ui.callbacks.TextChangeListener

class EventDetailActivityInitTaskNotesOnItemClickClosure1x1(
    private val note: Note,
    private val activity: EventDetailActivity
) : TextChangeListener {
    override fun onNoteTextChanged(newText: String) {
        // The note is changed in place before updateNote. The list's adapter must be a
        // SimpleItemAdapter, or the cast throws ClassCastException.
        note.note = newText
        (activity.binding.content.taskNotesList.adapter as SimpleItemAdapter).updateNote(note)
        activity.getEventDetailViewModel().setDirty(true)
        activity.refreshOptionsMenu()
    }
}
