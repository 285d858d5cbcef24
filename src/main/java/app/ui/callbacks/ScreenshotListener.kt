package app.ui.callbacks

interface ScreenshotListener {
    fun onAction()

    /** The name BubbleActionListener calls. */
    fun onScreenshot() = onAction()
}
