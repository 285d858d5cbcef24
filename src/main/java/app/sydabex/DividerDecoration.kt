/*
 * Draws a horizontal divider drawable under every visible child of a RecyclerView. The divider is
 * inset on the start side by leftOffset, and the inset is mirrored for right-to-left layouts. The
 * drawable is loaded once at construction, and its bounds are reset for each child before it is
 * drawn.
 */
package app.sydabex

import a24me.veltaza.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private val context: Context, private val leftOffset: Int = 0) : RecyclerView.ItemDecoration() {
    private var divider: Drawable

    init {
        // The non-null assertion throws at construction if the drawable cannot be resolved.
        divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal20)!!
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider begins just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.getIntrinsicHeight()
            divider.setBounds(left, top, right, bottom)
            val layoutDirection = context.resources.configuration.layoutDirection
            val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
            // These bounds replace the ones set just above. In RTL the inset moves to the right
            // edge and the left edge becomes 0 instead of the parent padding; e.g. leftOffset 16
            // and width 400 with no padding give 0..384 in RTL and 16..400 otherwise.
            divider.setBounds(if (isRtl) 0 else leftOffset, top, right - if (isRtl) leftOffset else 0, bottom)
            divider.draw(c)
        }
    }
}
