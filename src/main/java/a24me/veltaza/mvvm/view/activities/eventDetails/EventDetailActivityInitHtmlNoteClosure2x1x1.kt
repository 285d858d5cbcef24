/*
 * One-shot layout listener that raises the HTML note view's height to at least the value held in
 * h, then unregisters itself.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import android.view.ViewTreeObserver
import java.util.concurrent.atomic.AtomicReference

class EventDetailActivityInitHtmlNoteClosure2x1x1(
    private val activity: EventDetailActivity,
    private val h: AtomicReference<Int?>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // h must hold a non-null value when layout fires, or !! throws. For example, a view 80
        // high with h of 120 is set to 120, while a taller view is left as it is.
        if (activity.binding.content.htmlNoteView.height < h.get()!!) {
            activity.binding.content.htmlNoteView.layoutParams.height = h.get()!!
            activity.binding.content.htmlNoteView.requestLayout()
        }
        // Removal runs on both branches, so the check happens on only one layout pass.
        activity.binding.content.htmlNoteView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
