package app.ui.callbacks

interface ConfirmListener {
    fun onConfirm(fallback: String? = null, updateAll: Boolean? = false)

    /** The name the callers use. */
    fun onComplete(fallback: String? = null, updateAll: Boolean? = false) = onConfirm(fallback, updateAll)
}
