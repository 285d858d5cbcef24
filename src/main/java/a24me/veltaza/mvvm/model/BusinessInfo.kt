/*
 * Gson-mapped pair of a nullable text and an active value, read from the "Text" and "Active" keys.
 */
package a24me.veltaza.mvvm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessInfo(

    @field:SerializedName("Text")
    @field:Expose
    val text: String?,

    @field:SerializedName("Active")
    @field:Expose
    val active: String
) {
    override fun toString(): String {
        return "BusinessInfo(text=$text, active=$active)"
    }
}
