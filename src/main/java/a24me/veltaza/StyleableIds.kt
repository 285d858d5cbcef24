package a24me.veltaza

/** The styleable attribute arrays the custom views read (R.styleable under the names the code uses). */
object StyleableIds {
    @JvmField
    val ReadMoreTextView: IntArray = R.styleable.ReadMoreTextView

    @JvmField
    val attrIds: IntArray = R.styleable.EditTextWithCounter
}
