/*
 * Shows a tinted pending frame on a week-list day cell and turns taps on it into date selection.
 * If the frame is fully transparent, it fades in, gets a click listener, and a two-second timer
 * goes into the adapter's shared disposables; disposing that timer fades the frame out. If the
 * frame is already visible, the call selects the holder's date straight away.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.content.res.ColorStateList
import android.view.View

import java.util.Date
import java.util.concurrent.TimeUnit

internal class WeekListAdapterShowPendingFrameClosure(
    private val holder: WeekListAdapter.DayHolder,
    private val adapter: WeekListAdapter
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        applyPendingTint(p1)
    }

    fun applyPendingTint(it: Int) {
        holder.binding.pendingFrame.visibility = View.VISIBLE
        // One empty state set matches every view state, so the tint is the same in all states.
        val colorStateList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(it))
        holder.binding.pendingFrame.backgroundTintList = colorStateList

        //change opacity if first time (alpha to static value)
        //set click listener for time change
        //create watcher for frame hiding (just hide in certain delay)
        if (holder.binding.pendingFrame.alpha == 0f) {
            holder.binding.pendingFrame.setOnClickListener {
                val currentItem = adapter.getItem(holder.bindingAdapterPosition)?.date ?: Date()
                adapter.onDateSelected(currentItem)
            }

            holder.binding.pendingFrame.apply {
                animate().alpha(0.65f).setDuration(200).start()
            }

            // Clearing disposes any earlier timer, which fires its fade-out, so only the newest
            // timer stays active across the adapter.
            adapter.disposables.clear()
            adapter.disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).doOnDispose {
                holder.binding.pendingFrame.apply {
                    animate().alpha(0f).setDuration(200).start()
                }
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                WeekListAdapterShowPendingFrameClosure1x3(holder),
                WeekListAdapterShowPendingFrameClosure1x4
            ))
        } else {
            val currentItem = adapter.getItem(holder.bindingAdapterPosition)?.date ?: Date()
            adapter.onDateSelected(currentItem)
        }
    }
}
