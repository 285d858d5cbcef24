/*
 * Describes one selectable calendar color as a key, an int color value and a private name, and
 * treats two colors as equal when their keys match.
 */
package a24me.veltaza.mvvm.model

class CalendarColor(val key: String, val color: Int, private val name: String) {
    override fun equals(other: Any?): Boolean = other is CalendarColor && other.key == this.key

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + color
        return result
    }

    override fun toString() = "CalendarColor{" +
            "key='" + key + '\'' +
            ", color=" + color +
            ", name='" + name + '\'' +
            '}'
}
