/*
 * Sends the fragment's current date, in milliseconds, to its date listener when one is set; the
 * RecyclerView argument is never read.
 */
package a24me.veltaza.mvvm.view.fragments

import androidx.recyclerview.widget.RecyclerView

internal class MonthViewFragmentInitDaysRecyclerOnScrolledClosure1x1(private val fragment: MonthViewFragment) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        val listener = fragment.dateInteractionInterface
        listener?.setSelectedDate(fragment.currentDate.millis)
    }
}
