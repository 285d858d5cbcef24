/*
 * An animator listener that puts an event rectangle back into the IDLE state when its animation
 * ends, then invalidates the week view so it redraws; start, cancel and repeat do nothing.
 */
package a24me.veltaza.customComponents.weekview

import android.animation.Animator

import a24me.veltaza.customComponents.weekview.EventRect

class IdleStateAnimatorListener(
    private val eventRect: EventRect,
    private val weekView: WeekView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        eventRect.setState(EventRect.State.IDLE)
        weekView.invalidate()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
