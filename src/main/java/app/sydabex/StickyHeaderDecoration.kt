/*
 * Draws section headers over a RecyclerView using a single inflated header view that is reused for
 * every section. getItemOffsets reserves headerOffset space above items that the SectionCallback
 * marks as header positions. onDrawOver inflates and measures the header on its first call, then
 * walks the visible children. For each child it sets the header text and draws the header above
 * that child when the title changes or the child starts a section. When sticky is set, headers are
 * clamped so they never draw above the top edge.
 */
package app.sydabex

import a24me.veltaza.R
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class StickyHeaderDecoration(private val headerOffset: Int,private val sticky: Boolean,private val sectionCallback: StickyHeaderDecoration.SectionCallback, @LayoutRes private val layoutRes: Int = R.layout.list_header) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerTextView: TextView? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isHeaderPosition(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The header is measured and laid out only once, so it keeps the parent's width from the
        // first draw.
        if (headerView == null) {
            headerView = inflateHeader(parent)
            headerTextView = headerView!!.findViewById<View>(R.id.list_item_header_title) as TextView

            layoutHeader(headerView!!, parent)
        }

        // This starts empty, so the first visible child draws a header for any non-empty title.
        var currentTitle: CharSequence = ""
        var title: CharSequence
        for (index in 0 until parent.childCount) {
            val child: View = parent.getChildAt(index)
            val itemPosition = parent.getChildAdapterPosition(child)

            title = sectionCallback.getHeaderTitle(itemPosition)
            // The text is set for every child before the draw decision, so the single view always
            // shows the current child's title when drawn.
            headerTextView!!.text = title
            headerTextView!!.textDirection = View.TEXT_DIRECTION_LOCALE

            if (currentTitle != title || sectionCallback.isHeaderPosition(itemPosition)) {
                drawHeader(c, child, headerView!!)
                currentTitle = title
            }
        }
    }


    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        if (sticky) {
            // Clamping at 0 pins the header at the top while its child scrolls upward; e.g.
            // child.top 20 with a 60px header draws at 0 instead of -40.
            c.translate(0f, max(0, child.top - headerView.height).toFloat())
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeader(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(layoutRes, recyclerView, false)
    }

    private fun layoutHeader(header: View, recyclerView: ViewGroup) {

        val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.height, View.MeasureSpec.UNSPECIFIED)

        // The parent's padding is subtracted so the header's width follows its own layout params
        // within the padded area; the height is left unbounded.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.paddingLeft + recyclerView.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.paddingTop + recyclerView.paddingBottom, header.layoutParams.height)

        header.measure(childWidth, childHeight)

        // The header is placed at the origin, and drawHeader positions it by translating the
        // canvas.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Supplies, for each adapter position, whether the item starts a section and what the
     * section's title is.
     */
    interface SectionCallback {
        fun isHeaderPosition(position: Int): Boolean

        fun getHeaderTitle(position: Int): CharSequence
    }
}
