/*
 * Rich text editor that reports sans-serif as its default font family. It sets the Black87Alpha
 * font color and the White background from resources before calling initEditor.
 */
package a24me.veltaza.customComponents.richTextEditor

import a24me.veltaza.R

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import net.zalroren.richtexteditor.android.RichTextEditor

class RobotoRichEditTextEditor(context: Context, attrs: AttributeSet?) : RichTextEditor(
    context, attrs
) {
    override val defaultFontFamily: String
        get() = "sans-serif"

    init {
        setEditorFontColor(ContextCompat.getColor(getContext(), R.color.Black87Alpha))
        setEditorBackgroundColor(ContextCompat.getColor(getContext(), R.color.White))
        initEditor(context, attrs)
    }

    /**
     * Returning true marks multi-pointer events as handled, so only single-pointer touches reach
     * the base editor.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Multi-touch events are consumed without handling
        return if (event.pointerCount == 1) {
            super.onTouchEvent(event)
        } else true
    }
}
