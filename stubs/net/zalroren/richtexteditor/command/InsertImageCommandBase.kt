// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.command

import net.zalroren.richtexteditor.Icon
import net.zalroren.richtexteditor.JavaScriptExecutorBase
import java.io.File
import java.io.IOException

/** Lets the user select an image ([selectImageToInsert]) and inserts it at the cursor. */
abstract class InsertImageCommandBase(
    icon: Icon,
    style: ToolbarCommandStyle = ToolbarCommandStyle()
) : ToolbarCommand(CommandName.INSERTIMAGE, icon, style) {

    override fun executeCommand(executor: JavaScriptExecutorBase) {
        selectImageToInsert { imageUrl, alternateText ->
            val localFile = localFileOf(imageUrl)
            val rotation = if (localFile != null) getImageRotation(localFile) else 0
            if (rotation == 0) {
                executor.insertImage(imageUrl, alternateText)
            } else {
                executor.insertImageRotated(imageUrl, alternateText, rotation)
            }
        }
    }

    protected abstract fun selectImageToInsert(imageSelected: (String, String) -> Unit)

    /** The rotation in degrees a local image has to be shown with. */
    @Throws(IOException::class)
    protected open fun getImageRotation(localImage: File): Int = 0

    private fun localFileOf(imageUrl: String): File? {
        val path = if (imageUrl.startsWith("file://")) imageUrl.substring("file://".length) else imageUrl
        val file = File(path)
        return if (path.startsWith("/") && file.exists()) file else null
    }

    private fun JavaScriptExecutorBase.insertImageRotated(url: String, alternateText: String, rotation: Int) {
        executeJavaScript("editor.focus(); document.execCommand('insertHTML', false, " +
                org.json.JSONObject.quote("<img src=\"" + url.replace("\"", "&quot;") + "\" alt=\"" +
                        alternateText.replace("\"", "&quot;") + "\" style=\"max-width: 100%; transform: rotate(" + rotation + "deg)\">") +
                "); reportCommandStates();")
    }
}
