package a24me.veltaza.customComponents.customViews

/** What an EditTextWithCounter asks its owner: the text to show, whether it may be edited, and the submitted text. */
interface CounterInputListener {
    fun getCurrentText(): String?
    fun isEditEnabled(): Boolean
    fun onTextSubmitted(text: String)
}
