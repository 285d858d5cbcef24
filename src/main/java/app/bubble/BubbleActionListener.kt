package app.bubble

import app.ui.callbacks.ScreenshotListener
import e.j_2
import e.m_2

class BubbleActionListener(
    private val action: ScreenshotListener?,
    private val onlyBubble: Boolean = false
) : m_2 {

    private fun runAction(action: ScreenshotListener?) {
        action?.onScreenshot()
    }

    override fun a(bubbleShowCase: j_2) {
        if (!onlyBubble) {
            bubbleShowCase.j()
            this.action?.let { runAction(it) }
        }
    }

    override fun b(bubbleShowCase: j_2) {
        if (!onlyBubble) {
            bubbleShowCase.j()
            this.action?.let { runAction(it) }
        }

    }

    override fun c(bubbleShowCase: j_2) {
        this.action?.let { runAction(it) }
    }

    override fun d(bubbleShowCase: j_2) {
        bubbleShowCase.j()
        this.action?.let { runAction(it) }
    }
}
