/*
 * Places a mask identified by id at a grid column and row with a size; equality and hash use id
 * only, so changing position keeps set membership.
 */
package a24me.veltaza.mvvm.model

class DrawingMask(val id: String) {
    var col: Int = 0
    var row: Int = 0
    var size: Int = 0

    override fun equals(other: Any?): Boolean {
        val model = other as? DrawingMask ?: return false
        return id == model.id
    }

    override fun hashCode(): Int {
        // For a non-negative hash h, h ushr 31 is 0 and the result is h; for a negative one it is
        // 1, which flips the lowest bit.
        return id.hashCode() xor (id.hashCode() ushr 31)
    }

    override fun toString(): String {
        return "DrawingMask{" +
                "col=" + col +
                ", row=" + row +
                ", size=" + size +
                ", id=" + id +
                '}'.toString()
    }
}
