// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.android.command

import net.zalroren.richtexteditor.android.RichTextEditor

/** A toolbar command that needs the editor; the EditorToolbar attaches it when the command is added. */
interface ICommandRequiringEditor {
    fun attachEditor(richEditor: RichTextEditor)
}
