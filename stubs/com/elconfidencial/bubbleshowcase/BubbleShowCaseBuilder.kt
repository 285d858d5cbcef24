// Stand-in for the BubbleShowCase library (com.elconfidencial.bubbleshowcase, the fork the app ships): the fluent
// builder.
package com.elconfidencial.bubbleshowcase

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Holds the settings that BubbleShowCase reads when show() builds the bubble. In this stub the
 * bubble sits centred and uses only the text, colours, corners, dim and listener. The target view,
 * highlight, arrow, alignment, position, close action and tag are ignored, unlike the library,
 * which points the bubble at the target view.
 */
class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var title: String? = null
    internal var description: String? = null
    internal var arrowImage: Drawable? = null
    internal var backgroundColor: Int = Color.BLUE
    internal var textColor: Int = Color.WHITE
    internal var showOnceId: String? = null
    internal var targetView: View? = null
    internal var highlightMode: BubbleShowCase.HighlightMode = BubbleShowCase.HighlightMode.VIEW_LAYOUT
    internal var listener: BubbleShowCaseListener? = null
    internal var align: Int = 0
    internal var position: Int = 0
    internal var disableCloseAction: Boolean = false
    internal var roundCorners: Boolean = false
    internal var disableDim: Boolean = false
    internal var arrowOnLeft: Boolean = false
    internal var tag: String? = null

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun arrowImage(image: Drawable?) = apply { arrowImage = image }
    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun textColor(color: Int) = apply { textColor = color }
    fun showOnce(id: String) = apply { showOnceId = id }
    fun targetView(view: View) = apply { targetView = view }
    fun highlightMode(mode: BubbleShowCase.HighlightMode) = apply { highlightMode = mode }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }
    fun align(align: Int) = apply { this.align = align }
    fun position(position: Int) = apply { this.position = position }
    fun disableCloseAction(disabled: Boolean) = apply { disableCloseAction = disabled }
    fun roundCorners(round: Boolean) = apply { roundCorners = round }
    fun disableDim(disabled: Boolean) = apply { disableDim = disabled }
    fun arrowOnLeft(onLeft: Boolean) = apply { arrowOnLeft = onLeft }
    fun tag(tag: String) = apply { this.tag = tag }

    /** Shows the bubble, unless its "show once" id was shown before. */
    fun show(): BubbleShowCase {
        val showCase = BubbleShowCase(this)
        val id = showOnceId
        if (id != null) {
            if (BubbleShowCase.wasShown(activity, id)) return showCase
            BubbleShowCase.markShown(activity, id)
        }
        showCase.show()
        return showCase
    }
}
