/*
 * Holds one named feature and whether it is available, with value equality and hashing over both
 * fields, so lists of features compare by content. Both fields can only be written inside the
 * class, and reading title before it is assigned throws.
 */
package a24me.veltaza.mvvm.model.veltazaBusiness

class VeltazaBusinessFeature {

    lateinit var title: String
        private set

    var available: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeltazaBusinessFeature) return false

        if (title != other.title) return false
        if (available != other.available) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (if (available) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "VeltazaBusinessFeature(title=$title, available=$available)"
    }

}
