/*
 * Runs the week view's header animations with ValueAnimators: the header text alpha fades up to
 * 255 and back, the header height grows, and the expand/collapse margin moves between 0 and -4.
 * Each update listener passes the animated value to the view and calls invalidate, so the next
 * draw uses it. The fade alpha goes through the static WeekView.setFadeAlpha. The fadeStarted and
 * headerAnimating flags stop a second fade or header expansion from starting while one is marked
 * as running.
 */
package app.veltaza.customComponents.weekview.managers

import a24me.veltaza.customComponents.weekview.WeekView
import a24me.veltaza.customComponents.weekview.WeekViewInterface
import a24me.veltaza.utils.AppLogger
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import java.util.concurrent.TimeUnit
import app.veltaza.customComponents.weekview.managers.HeaderAnimator.HeaderStyle as k_2

public class HeaderAnimator(val weekView: WeekViewInterface) {
	private val tag = this.javaClass.simpleName
	companion object {
		const val DEFAULT_SPACING = 8
	}

	/** The header text style: the alpha the text fades back to after [startFadeIn] (`j()` in callers). */
	interface HeaderStyle {
		val textAlpha: Int
		/**
		 * The fade code reads the alpha only through j(), which returns textAlpha unless an
		 * implementer overrides it.
		 */
		fun j(): Int = textAlpha
	}

	/**
	 * Set by startFadeIn and cleared on each frame of the reverse fade, so a new fade can start
	 * once the reverse animation has produced its first value.
	 */
	var fadeStarted = false
		private set
	/**
	 * Cleared only in the height animator's onAnimationEnd.
	 */
	var headerAnimating = false
		private set
	var style: k_2? = null

	private fun updateFadeAlpha(animation: ValueAnimator) {
		WeekView.setFadeAlpha(animation.animatedValue as Int)
		weekView.invalidate()
	}

	private fun onReverseFadeUpdate(animation: ValueAnimator) {
		WeekView.setFadeAlpha(animation.animatedValue as Int)
		weekView.invalidate()
		fadeStarted = false
	}

	private fun onHeaderHeightUpdate(animation: ValueAnimator) {
		weekView.setHeaderHeight(animation.animatedValue as Float)
		weekView.invalidate()
	}

	private fun onExpandMarginUpdate(animation: ValueAnimator) {
		weekView.setExpandCollapseMargin(animation.animatedValue as Float)
		weekView.invalidate()
	}

	private fun onCollapseMarginUpdate(animation: ValueAnimator) {
		// Logs each margin value under the class's simple name.
		AppLogger.debug(tag,"anim val ${animation.animatedValue}")
		weekView.setExpandCollapseMargin(animation.animatedValue as Float)
		weekView.invalidate()
	}

	@SuppressLint("CheckResult")
	fun startFadeIn() {
		if (!fadeStarted) {
			fadeStarted = true
			// With no style set, this runs from 255 to 255, so the first phase changes nothing
			// visible.
			val animator = ValueAnimator.ofInt(style?.j() ?: 255, 255)
			animator.duration = 300
			animator.addUpdateListener(this::updateFadeAlpha)
			animator.start()
			// after 2 seconds, animate back to the style's alpha
			io.reactivex.Observable.timer(2000, TimeUnit.MILLISECONDS)
				.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe {
						// The style is read again here, so a style set during the 2000 ms wait
						// decides the final alpha.
						val animator2 = ValueAnimator.ofInt(255, style?.j() ?: 255)
						animator2.duration = 300
						animator2.addUpdateListener(this::onReverseFadeUpdate)
						animator2.start()
				}

		}
	}

	fun expandHeader() {
		if (!headerAnimating) {
			headerAnimating = true
			// The start height is read once, when this is called, and the animation ends at
			// dayPadding after 200 ms.
			val animator = ValueAnimator.ofFloat(weekView.headerBottomHeight, weekView.dayPadding)
			animator.duration = 200
			animator.addUpdateListener(this::onHeaderHeightUpdate)
			animator.addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(animation: Animator) {
				}

				override fun onAnimationEnd(animation: Animator) {
					// Turns off all-day animation, then allows another expansion.
					weekView.setShouldAnimateAllDay(false)
					headerAnimating = false
				}

				override fun onAnimationCancel(animation: Animator) {
				}

				override fun onAnimationStart(animation: Animator) {
				}
			})
			animator.start()
		}
	}

	fun expandMargin() {
		// No flag guards this, so overlapping calls to expandMargin and collapseMargin each write
		// the margin on every frame.
		val animator = ValueAnimator.ofFloat(-4f, 0f)
		animator.duration = 200
		animator.addUpdateListener(this::onExpandMarginUpdate)
		animator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationRepeat(animation: Animator) {
			}

			override fun onAnimationEnd(animation: Animator) {}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationStart(animation: Animator) {
			}
		})
		animator.start()
	}

	fun collapseMargin() {
		val animator = ValueAnimator.ofFloat(0f, -4f)
		animator.duration = 200
		animator.addUpdateListener(this::onCollapseMarginUpdate)
		animator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationRepeat(animation: Animator) {
			}

			override fun onAnimationEnd(animation: Animator) {}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationStart(animation: Animator) {
			}
		})
		animator.start()
	}
}
