// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor

import net.dankito.utils.Color
import org.json.JSONObject

/** Runs the editing commands in the editor page as document.execCommand() JavaScript. */
abstract class JavaScriptExecutorBase {

    /** Runs [javaScript] in the editor page; [resultCallback] gets the JSON-encoded result. */
    abstract fun executeJavaScript(javaScript: String, resultCallback: ((String) -> Unit)? = null)

    protected open fun executeEditorCommand(command: String, value: String? = null) {
        val argument = if (value == null) "null" else JSONObject.quote(value)
        executeJavaScript("editor.focus(); document.execCommand(" + JSONObject.quote(command) + ", false, " + argument + "); " +
                "reportCommandStates();")
    }

    fun setBold() = executeEditorCommand("bold")

    fun setItalic() = executeEditorCommand("italic")

    fun setUnderline() = executeEditorCommand("underline")

    fun setJustifyLeft() = executeEditorCommand("justifyLeft")

    fun setJustifyCenter() = executeEditorCommand("justifyCenter")

    fun setJustifyRight() = executeEditorCommand("justifyRight")

    fun insertBulletList() = executeEditorCommand("insertUnorderedList")

    fun insertNumberedList() = executeEditorCommand("insertOrderedList")

    fun insertCheckbox(text: String) =
        executeEditorCommand("insertHTML", "<input type=\"checkbox\">&nbsp;" + escapeHtml(text))

    fun setFontName(fontName: String) = executeEditorCommand("fontName", fontName)

    fun setTextColor(color: Color) = executeEditorCommand("foreColor", color.toCssRgba())

    fun insertImage(url: String, alternateText: String?) =
        executeEditorCommand("insertHTML", "<img src=\"" + escapeHtml(url) + "\" alt=\"" + escapeHtml(alternateText ?: "") +
                "\" style=\"max-width: 100%\">")

    protected fun escapeHtml(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
