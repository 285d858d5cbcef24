/*
 * Adds a fixed vertical gap below every RecyclerView item except the last. When withTop is set, it
 * also adds the gap above the first item.
 */
package app.sydabex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceDecoration(
    private val verticalSpaceHeight: Int, private val withTop: Boolean = false
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // This check runs first, so a one-item list gets no offset even with withTop. It throws if
        // no adapter is attached.
        if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.setEmpty()
        } else if (parent.getChildAdapterPosition(view) == 0 && withTop) {
            outRect.top = verticalSpaceHeight
            outRect.bottom = verticalSpaceHeight
        } else {
            outRect.top = 0
            outRect.bottom = verticalSpaceHeight
        }
    }

}
