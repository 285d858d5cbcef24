/*
 * Holds an error resource id, an optional image of any type and optional extra text.
 */
package a24me.veltaza.mvvm.model

class OverlapModel(val errorRes: Int, val imageRes: Any? = null, val moreAvailableText: String? = null) {


    override fun toString(): String {
        return "OverlapModel(errorRes=$errorRes, imageRes=$imageRes, moreAvailableText=$moreAvailableText)"
    }
}
