/*
 * Holds a titled option with a mutable selection flag, tagged with one of the four integer type
 * constants declared in its companion.
 */
package a24me.veltaza.mvvm.model

class TypeVariant(@JvmField var isSelected: Boolean, @JvmField var title: String, private var type: Int) {

    companion object {
        const val TYPE_M = 0
        const val TYPE_H = 1
        const val TYPE_D = 2
        const val TYPE_W = 3

    }
    fun getTitle(): String {
        return title
    }

    fun getType(): Int {
        return type
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    /**
     * Prints only the selection and the title; the type is left out.
     */
    override fun toString(): String {
        return "TypeVariant{" +
                "selected=" + isSelected +
                ", title='" + title + '\''.toString() +
                '}'.toString()
    }
}
