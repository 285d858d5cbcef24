/*
 * Holds one color integer and prints it as DotModel{color=...}.
 */
package a24me.veltaza.mvvm.model

class DotModel(val color: Int) {

    override fun toString(): String {
        return "DotModel{" +
                "color=" + color +
                '}'.toString()
    }
}
