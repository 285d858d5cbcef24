package app.ui.callbacks

interface KeyboardCallbacks {
    fun dismiss()
}
