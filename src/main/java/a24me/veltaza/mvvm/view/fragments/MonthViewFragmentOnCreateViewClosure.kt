/*
 * Listens to a transition but acts only when it ends, writing one debug log line; the start,
 * pause, resume and cancel callbacks do nothing.
 */
package a24me.veltaza.mvvm.view.fragments

import android.util.Log
import androidx.transition.Transition

class MonthViewFragmentOnCreateViewClosure internal constructor() : Transition.TransitionListener {
    /**
     * Left empty, so a cancelled transition leaves no log line, unlike a finished one.
     */
    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        Log.d(MonthViewFragment.logTag, "onTransitionEnd: ended on monthview")
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }
}
