/*
 * Gson model holding one nullable Doc, which toString embeds.
 */
package a24me.veltaza.mvvm.model.responses.changes

import com.google.gson.annotations.Expose

class Result {
    @Expose
    val doc: Doc? = null

    override fun toString(): String {
        return "Result{" +
                "doc=" + doc +
                '}'
    }
}
