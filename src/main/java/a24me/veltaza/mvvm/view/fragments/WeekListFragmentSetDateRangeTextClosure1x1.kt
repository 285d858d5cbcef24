/*
 * Fills the fragment's date-range header from the first completely visible week in its list,
 * optionally prefixed by the week number; the RecyclerView argument is ignored.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.utils.DateUtils2
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import java.util.Date
import java.util.concurrent.TimeUnit

internal class WeekListFragmentSetDateRangeTextClosure1x1(private val fragment: WeekListFragment) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        // Gives -1 when the list or its layout manager is null, or when no row is fully visible.
        val currentRangePosition = (fragment.dailyEventsList?.layoutManager as LinearLayoutManager?)
            ?.findFirstCompletelyVisibleItemPosition() ?: -1
        val item: DateChangeListener? = fragment.weekListAdapter
            .getItem(currentRangePosition)
        if (item != null) {
            val weekText = if (fragment.spInteractor.isShowWeekNumber()) {
                "${fragment.getString(R.string.widget_week, item.getWeek()?.getWeekNumber())} | "
            } else ""

            // The end date is the start plus six days in milliseconds, so a start of 3 Jun shows
            // as 3 Jun - 9 Jun.
            val monthText = "$weekText${DateUtils2.getShortDateFormat().format(item.date)} - " +
                DateUtils2.getShortDateFormat().format(Date(item.date.time + TimeUnit.DAYS.toMillis(6)))
            fragment.binding.dateRangeText.text = monthText
        }
        // Shown even when no item was found, which leaves any earlier range text in place.
        fragment.binding.dateRangeLayout.visibility = View.VISIBLE
    }
}
