/*
 * Photo-picker callback for one note on the event detail screen. When a photo is saved, the file
 * is read into Base64 on the note, the note is marked as changed on the activity, and the note is
 * handed to addNote. Clear and preview events do nothing.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import app.veltaza.managers.PhotoPickerManager
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.isEmptyOrNullString
import org.apache.commons.lang3.StringUtils
import java.io.File

class EventDetailActivityAddPictureClosure(
    private val item: Note,
    private val activity: EventDetailActivity
) : PhotoPickerManager.PhotoCallback {
    override fun onPhotoSaved(pathToFile: String) {
        item.fileBytes = PicUtils.fileToBase64(File(pathToFile))

        // An empty or null note text gets the capitalized photo string as its default label.
        if (item.note.isEmptyOrNullString()) {
            item.note = StringUtils.capitalize(activity.getString(R.string.photo))
        }

        // The dirty flag is set before refreshOptionsMenu runs, so the menu is rebuilt after the
        // flag changes.
        activity.getEventDetailViewModel().setDirty(true)
        activity.refreshOptionsMenu()
        activity.addNote(item)
    }

    override fun onPhotoCleared() {
    }

    override fun onPreviewOpened() {
    }
}
