/*
 * Adds a fixed horizontal gap after every RecyclerView item except the last. The gap goes on the
 * left in right-to-left locales and on the right otherwise.
 */
package app.sydabex

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class HorizontalSpaceDecoration(private val horizontalSpacingWidth: Int) :
        RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // This throws if no adapter is attached. The last item gets an empty offset.
        if (position == parent.adapter!!.itemCount - 1) {
            outRect.setEmpty()
        } else {
            // The direction comes from the default locale, not from the view's resolved layout
            // direction.
            val locale = Locale.getDefault()
            if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
                outRect.left = horizontalSpacingWidth
            } else {
                outRect.right = horizontalSpacingWidth
            }
        }
    }
}
