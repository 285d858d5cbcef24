package app.ui.callbacks

interface TaskInterface {
    fun onTitleChanged(title: String)
    fun onRefresh()
}
