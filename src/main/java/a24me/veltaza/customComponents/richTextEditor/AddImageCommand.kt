/*
 * Toolbar command for inserting an image. It hands the base class's selection step to the host's
 * AddImageCallback, which later calls imageSelected. It gets the image rotation from
 * LocalImageStore.processImage using the file's absolute path. The editor reference comes in
 * through the RichEditorAware setEditor.
 */
package a24me.veltaza.customComponents.richTextEditor

import java.io.File
import java.io.IOException

import net.zalroren.richtexteditor.android.RichTextEditor


class AddImageCommand(private val addImageCallback: AddImageCallback, icon: net.zalroren.richtexteditor.Icon) : net.zalroren.richtexteditor.command.InsertImageCommandBase(icon), RichEditorAware {

    override fun setEditor(editor: RichTextEditor?) {
        this.editor = editor
    }

    private val className: String = javaClass.simpleName
    private var editor: RichTextEditor? = null
    private val imageUploader = LocalImageStore()

    @Throws(IOException::class)
    override fun getImageRotation(localImage: File): Int {
        return imageUploader.processImage(localImage.absolutePath)
    }

    protected override fun selectImageToInsert(imageSelected: (String, String) -> Unit) {
        addImageCallback.requestImage(imageSelected)
    }
}
