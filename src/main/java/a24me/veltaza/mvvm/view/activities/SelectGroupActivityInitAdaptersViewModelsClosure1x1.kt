/*
 * Adapts the activity's tooltip handling to a RecyclerView callback, and the RecyclerView passed
 * in is not used.
 */
package a24me.veltaza.mvvm.view.activities

import androidx.recyclerview.widget.RecyclerView

internal class SelectGroupActivityInitAdaptersViewModelsClosure1x1(private val activity: SelectGroupActivity) : (RecyclerView) -> Unit {
    override fun invoke(v: RecyclerView) {
        activity.tooltipHandle()
    }
}
