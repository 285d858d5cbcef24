package a24me.veltaza.utils

/** The id of the note the user is working on (set when a note photo is opened). */
object SelectedNoteHolder {
    private var current: String? = null

    @JvmStatic
    fun getCurrent(): String? = current

    @JvmStatic
    fun setCurrent(noteId: Long?) {
        current = noteId?.toString()
    }
}
