/*
 * Shows a temporary pending-event frame on a month grid when an Event24Me arrives. Each call marks
 * the bound date on the parent's monthViewInterface, builds a frame with
 * parent.createPendingFrame, adds it to the grid and fades it in over 200 ms. When parent.pending
 * exists, a timer is added to it whose tick runs FadeOutRemover on the main thread. FadeOutRemover
 * fades the frame out, removes it and clears the calendar date.
 */
package a24me.veltaza.customComponents

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import a24me.veltaza.mvvm.model.Event24Me
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.util.Log
import android.view.View
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

internal class EventViewBinder(private val parent: MonthViewGridBuilder, private val event: DateTime, private val context: Context, private val colSpec: Int, private val modifier: Int) : (Event24Me) -> Unit {

    override fun invoke(event24Me: Event24Me) {
        addEventView(event24Me)
    }

    private class FadeOutRemover(private val frame: View, private val parent: MonthViewGridBuilder) : (Long) -> Unit {

        override fun invoke(timerEvent: Long) {
            startFadeOut(timerEvent)
        }

        private fun startFadeOut(e: Long) {
            frame.animate().alpha(0f).setDuration(200).withEndAction {
                parent.gridLayout.removeView(frame)
                parent.monthViewInterface?.setCalendarDate(null)
            }
        }
    }

    private object StackTraceLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Log.getStackTraceString(e)
        }
    }

    private fun addEventView(event24Me: Event24Me) {
        parent.monthViewInterface?.setCalendarDate(event)
        val eventLayout = parent.createPendingFrame(context, colSpec, event24Me, modifier)
        // Tapping the frame scrolls the main screen to the bound date's millis, so
        // mainScreenInterface must be set by then or the click throws.
        eventLayout.setOnClickListener(DebouncedClickListener { parent.mainScreenInterface!!.scrollToMillis(event.millis) })
        // Starting at zero alpha makes the 200 ms animation a fade-in.
        eventLayout.alpha = 0f
        parent.gridLayout.addView(eventLayout)
        eventLayout.animate().alpha(1f).setDuration(200).start()
        // Without a pending container no timer is made, so the frame stays on the grid.
        val compDisp = parent.pending
        // Disposing the container before the timer fires removes the frame at once, skipping the
        // fade.
        if (compDisp != null) {
            // Fade the pending frame out again after two seconds
            compDisp.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .doOnDispose { parent.gridLayout.removeView(eventLayout) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FadeOutRemover(eventLayout, parent), StackTraceLogger))
        }
    }
}
