// Stand-in for the dankito RichTextEditor library (net.dankito.richtexteditor, here under its renamed package net.zalroren.richtexteditor).
package net.zalroren.richtexteditor.android.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import net.zalroren.richtexteditor.android.AndroidIcon
import net.zalroren.richtexteditor.android.RichTextEditor
import net.zalroren.richtexteditor.android.command.ICommandRequiringEditor
import net.zalroren.richtexteditor.command.ActiveStateToolbarCommand
import net.zalroren.richtexteditor.command.ToolbarCommand

/** A horizontally scrolling row of command buttons that run their commands in the attached RichTextEditor. */
open class EditorToolbar @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    HorizontalScrollView(context, attributes) {

    private val commandsLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    private val commands = mutableListOf<ToolbarCommand>()

    private var editor: RichTextEditor? = null

    init {
        addView(commandsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setEditor(editor: RichTextEditor) {
        this.editor = editor
        commands.forEach { attachEditor(it, editor) }
        editor.addCommandStatesChangedListener { states ->
            commands.filterIsInstance<ActiveStateToolbarCommand>().forEach { it.commandStatesChanged(states) }
        }
    }

    fun addCommand(command: ToolbarCommand) {
        commands.add(command)
        editor?.let { attachEditor(command, it) }
        commandsLayout.addView(createButton(command))
    }

    /** Whether the toolbar consumed a back press (it would close an open pop-up; this toolbar opens none). */
    fun handlesBackButtonPress(): Boolean = false

    private fun attachEditor(command: ToolbarCommand, editor: RichTextEditor) {
        if (command is ICommandRequiringEditor) {
            command.attachEditor(editor)
        }
    }

    private fun createButton(command: ToolbarCommand): ImageButton {
        val density = resources.displayMetrics.density
        val button = ImageButton(context)
        val size = (40 * density).toInt()
        button.layoutParams = LinearLayout.LayoutParams(size, size).apply { rightMargin = (2 * density).toInt() }
        val padding = (8 * density).toInt()
        button.setPadding(padding, padding, padding, padding)
        (command.icon as? AndroidIcon)?.let { button.setImageResource(it.iconResourceId) }
        applyStyle(button, command, false)
        button.setOnClickListener {
            editor?.let { command.commandInvoked(it.getJavaScriptExecutor()) }
            applyStyle(button, command, (command as? ActiveStateToolbarCommand)?.isActive ?: false)
        }
        if (command is ActiveStateToolbarCommand) {
            command.addActiveStateChangedListener { active -> applyStyle(button, command, active) }
        }
        return button
    }

    private fun applyStyle(button: ImageButton, command: ToolbarCommand, isActive: Boolean) {
        val style = command.style
        button.imageTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(style.disabledColor.toArgb(), style.iconColor.toArgb()))
        button.setBackgroundColor(if (isActive) style.isActivatedColor.toArgb() else style.backgroundColor.toArgb())
    }
}
