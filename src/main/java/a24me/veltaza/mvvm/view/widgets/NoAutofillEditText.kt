/*
 * Provides an AppCompatEditText that pads itself by 16dp on every side and reports
 * AUTOFILL_TYPE_NONE, so the autofill framework does not treat it as fillable.
 */
package a24me.veltaza.mvvm.view.widgets

import a24me.veltaza.utils.DisplayUtils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class NoAutofillEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyle) {

    init {
        // The init block runs after the superclass constructor, so this padding replaces any
        // padding that came from the XML attributes or the style.
        val padding = DisplayUtils.dpToPx(16f, context).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun getAutofillType(): Int {
        return AUTOFILL_TYPE_NONE
    }
}
