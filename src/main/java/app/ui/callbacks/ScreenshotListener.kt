package app.ui.callbacks

interface ScreenshotListener {
    fun onScreenshot()
}
