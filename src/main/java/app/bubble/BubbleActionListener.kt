/*
 * Routes bubble showcase clicks to one optional screenshot action. Bubble clicks always dismiss
 * the showcase and run the action. Target and close-icon clicks do the same only when onlyBubble
 * is false, and are ignored otherwise.
 */
package app.bubble

import app.ui.callbacks.ScreenshotListener
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

class BubbleActionListener(
    private val action: ScreenshotListener?,
    private val onlyBubble: Boolean = false
) : BubbleShowCaseListener {

    private fun runAction(action: ScreenshotListener?) {
        action?.onScreenshot()
    }

    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        if (!onlyBubble) {
            bubbleShowCase.dismiss()
            this.action?.let { runAction(it) }
        }
    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
        if (!onlyBubble) {
            bubbleShowCase.dismiss()
            this.action?.let { runAction(it) }
        }

    }

    /**
     * Background-dim clicks run the action but leave the showcase on screen, whatever onlyBubble
     * is.
     */
    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        this.action?.let { runAction(it) }
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
        this.action?.let { runAction(it) }
    }
}
