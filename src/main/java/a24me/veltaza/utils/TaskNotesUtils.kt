package a24me.veltaza.utils

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.MetaData
import a24me.veltaza.mvvm.model.TaskMetaData
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Metadata kept inside plain-text notes (Google Tasks notes, calendar event descriptions).
 *
 * Encoding: the user's text, a blank line, then one line `Internal-do-not-delete?params=<payload>` where
 * <payload> is the Gson JSON (only @Expose fields) of a [TaskMetaData] or [MetaData], URL-encoded as UTF-8
 * (so it contains no whitespace or line breaks). A raw, not URL-encoded JSON payload is accepted too.
 */
object TaskNotesUtils {

    private const val MARKER = "Internal-do-not-delete?params="

    private val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    /** True when [notes] carry a metadata line. */
    fun hasMetaData(notes: String?): Boolean = notes != null && notes.contains(MARKER)

    /** The [TaskMetaData] stored in Google Task [notes], null when there is none or it is unreadable. */
    fun parseTaskMetaData(notes: String?): TaskMetaData? = parsePayload(notes, TaskMetaData::class.java)

    /** The [MetaData] (map location, location name, address hash, color) stored in the event's note. */
    fun getMetaData(event: Event24Me): MetaData? = parsePayload(event.getNote(), MetaData::class.java)

    /** [notes] without the metadata line (and the blank line before it); "" for null. */
    fun stripMetaData(notes: String?): String {
        if (notes == null) return ""
        val start = notes.lastIndexOf(MARKER)
        if (start < 0) return notes
        val lineEnd = notes.indexOf('\n', start).let { if (it < 0) notes.length else it }
        val before = notes.substring(0, start).trimEnd()
        val after = notes.substring(lineEnd).trim()
        return if (after.isEmpty()) before else if (before.isEmpty()) after else before + "\n" + after
    }

    /** Google Task notes holding [notes] (any old metadata line removed) and, when it has content, [metaData]. */
    fun buildTaskNotes(metaData: TaskMetaData, notes: String?): String {
        val text = stripMetaData(notes)
        if (!metaData.hasContent()) return text
        val line = MARKER + URLEncoder.encode(gson.toJson(metaData), "UTF-8")
        return if (text.isEmpty()) line else text + "\n\n" + line
    }

    /**
     * Mode tab of the event detail screen for [event]: 1 task, 2 note, 0 event
     * (the positions EventDetailActivity uses for tasks and notes).
     */
    fun getDisplayType(event: Event24Me): Int = when {
        event.isTaskType() -> 1
        event.isNote() -> 2
        else -> 0
    }

    /** Type tab for a task type: 0 for a regular task ("1" or unset), 1 for the special task types. */
    fun getTypeName(taskType: String?): Int =
        if (!taskType.isValidString() || taskType == "1") 0 else 1

    /** HTML of the user's text in [notes] (metadata removed, HTML-escaped, line breaks as <br>); "" when empty. */
    fun getNotesHtml(notes: String?): String {
        val text = stripMetaData(notes).trim()
        if (text.isEmpty()) return ""
        return TextUtils.htmlEncode(text).replace("\n", "<br>")
    }

    /** A note's text for display: metadata removed and surrounding whitespace trimmed. */
    fun formatNoteText(text: String?): String = stripMetaData(text).trim()

    // the JSON after the last marker, up to the end of its line, read as [type]
    private fun <T> parsePayload(notes: String?, type: Class<T>): T? {
        if (notes == null) return null
        val start = notes.lastIndexOf(MARKER)
        if (start < 0) return null
        val lineEnd = notes.indexOf('\n', start).let { if (it < 0) notes.length else it }
        val payload = notes.substring(start + MARKER.length, lineEnd).trim()
        if (payload.isEmpty()) return null
        val json = if (payload.startsWith("{")) payload else try {
            URLDecoder.decode(payload, "UTF-8")
        } catch (e: IllegalArgumentException) {
            return null
        }
        return try {
            gson.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
