package app.ui.callbacks

/** Asked by KeyboardListenScrollView while the user scrolls: hide the soft keyboard? */
interface KeyboardScrollListener {
    /**
     * Returning true makes the scroll view hide the soft keyboard.
     */
    fun shouldHideKeyboard(): Boolean
}
