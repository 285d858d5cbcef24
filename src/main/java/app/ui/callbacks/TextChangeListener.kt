package app.ui.callbacks

interface TextChangeListener {
    fun onTextChanged(newText: String)
}
