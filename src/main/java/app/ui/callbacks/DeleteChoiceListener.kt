package app.ui.callbacks

interface DeleteChoiceListener {
    fun onStart()
    fun onStop()
    fun onReset()
}
