package app.ui.callbacks

interface ConfirmListener {
    fun onComplete(fallback: String? = null, updateAll: Boolean? = false)
}
