package a24me.veltaza.customComponents.overlappingRecyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Pulls every item but the first back over the previous one by the given overlap. */
class OverlapItemDecoration(private val overlap: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.set(-overlap, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
