package a24me.veltaza.customComponents.richTextEditor

import net.zalroren.richtexteditor.android.RichTextEditor
import net.zalroren.richtexteditor.android.command.ICommandRequiringEditor

/** A toolbar command that keeps the editor it works on; the toolbar hands it over through attachEditor(). */
interface RichEditorAware : ICommandRequiringEditor {

    fun setEditor(editor: RichTextEditor?)

    override fun attachEditor(richEditor: RichTextEditor) {
        setEditor(richEditor)
    }
}
