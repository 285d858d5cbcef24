package app.ui.callbacks

/** Holds the callback of the screen in front; CalendarActivity clears it when it is destroyed. */
object ScreenCallbacks {
    private var callback: Any? = null

    @JvmStatic
    fun setCallback(callback: Any?) {
        this.callback = callback
    }
}
