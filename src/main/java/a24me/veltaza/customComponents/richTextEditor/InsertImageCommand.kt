package a24me.veltaza.customComponents.richTextEditor

import java.io.File
import java.io.IOException

import net.zalroren.richtexteditor.android.t

import editing.RichEditorAware
import images.LocalImageStore

class InsertImageCommand(
    private val addImageCallback: AddImageCallback,
    icon: net.zalroren.richtexteditor.c_2
) : net.zalroren.richtexteditor.command.e_2(icon), RichEditorAware {

    override fun setEditor(editor: t?) {
        this.editor = editor
    }

    private val className: String = javaClass.simpleName
    private var editor: t? = null
    private val imageUploader = LocalImageStore()

    @Throws(IOException::class)
    override fun r(localImage: File): Int {
        return imageUploader.processImage(localImage.absolutePath)
    }

    protected override fun t(imageSelected: (String, String) -> Unit) {
        addImageCallback.requestImage(imageSelected)
    }
}
