/*
 * Turns a JSON array of note objects into a list of Note, reading the Note, FilePath, NoteID,
 * Status, GoogleTaskId and FileBytes keys and filling a default when a key is absent. Input that
 * is not an array yields an empty list, never null. Each element is parsed inside its own try, so
 * an element that throws is logged and left out while the rest are kept.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class NoteConverter : JsonDeserializer<ArrayList<Note>?> {
    private val TAG = javaClass.name
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ArrayList<Note> {
        val notesList = ArrayList<Note>()

        // A string or number ends here in the empty list; a JSON null or a single object falls
        // through to the same empty list, since only an array is walked.
        if (json.isJsonPrimitive()) {
            return notesList
        }
        if (json.isJsonArray()) {
            for (nt in json.getAsJsonArray()) {
                try {
                    val note: Note = Note()
                    // An absent key gives the literal string "null"; a key present with a JSON
                    // null value makes getAsString throw, which drops the whole element at the
                    // outer catch.
                    note.setNote(if (nt.getAsJsonObject().get("Note") == null) "null" else nt.getAsJsonObject().get(
                        "Note"
                    )
                        .getAsString())
                    note.setFilePath(if (nt.getAsJsonObject().get("FilePath") == null) "null" else nt.getAsJsonObject().get(
                        "FilePath"
                    ).getAsString())
                    // Without NoteID the id is the current time in milliseconds, so notes parsed
                    // in the same millisecond share an id.
                    val itemId: Long = if (nt.getAsJsonObject()
                            .get("NoteID") == null
                    ) System.currentTimeMillis() else nt.getAsJsonObject().get(
                        "NoteID"
                    ).getAsLong()
                    note.setItemId(itemId)
                    note.setStatus(
                        if (nt.getAsJsonObject()
                                .get("Status") == null
                        ) 0 else nt.getAsJsonObject().get("Status").getAsInt()
                    )
                    // Unlike Note and FilePath, an absent GoogleTaskId is stored as a real null
                    // rather than the string "null".
                    if (nt.getAsJsonObject()["GoogleTaskId"] == null) {
                        note.setGoogleTaskId(null)
                    } else {
                        note.setGoogleTaskId(nt.getAsJsonObject()["GoogleTaskId"].getAsString())
                    }

                    // FileBytes has its own catch, so a value that cannot be read as a string
                    // leaves it null instead of losing the note.
                    try {
                        if (nt.getAsJsonObject()["FileBytes"] == null) {
                            note.setFileBytes(null)
                        } else {
                            note.setFileBytes(nt.getAsJsonObject()["FileBytes"].getAsString())
                        }
                    } catch (ignored: Exception) {
                        note.setFileBytes(null)
                    }

                    notesList.add(note)
                } catch (e: Exception) {
                    AppLogger.e(TAG, e, TAG)
                }
            }
        }
        return notesList
    }
}
