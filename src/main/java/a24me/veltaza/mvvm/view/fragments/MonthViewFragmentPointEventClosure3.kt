/*
 * Highlights one event in a grid of views by comparing each child's idTag tag with the event's
 * server id and enlarging the matching child 1.8 times; when no child matches, the layout is left
 * as it was.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.utils.scaleView
import android.widget.GridLayout

internal class MonthViewFragmentPointEventClosure3(private val event: Event24Me) : (GridLayout) -> Unit {
    override fun invoke(layout: GridLayout) {
        var i = 0
        val count = layout.childCount
        // Scales up the first child tagged with this event's server id
        while (i < count) {
            // Children with no idTag tag are skipped before the comparison.
            if (layout.getChildAt(i).getTag(R.id.idTag) != null && layout.getChildAt(i)
                    .getTag(R.id.idTag) == event.serverId
            ) {
                layout.getChildAt(i).scaleView(1.8f)
                // Moving i past count ends the loop after the first match, so later children with
                // the same tag stay at their size.
                i = count + 1
            } else {
                i++
            }
        }
    }
}
