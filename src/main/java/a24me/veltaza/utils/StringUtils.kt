/*
 * Exposes string checks and small view helpers as @JvmStatic members of one object, so Java code
 * can call them as plain static methods; each member only forwards to a Kotlin extension or to
 * ViewUtils and keeps no state, and the StringUtils2 alias reaches the same object under a second
 * name.
 */
package a24me.veltaza.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * Static forms of the string checks and small helpers of ValueExtensions/CommonExtensionsKt, as callers use them
 * (`StringUtils.isEmptyText(s)`, `StringUtils2.isValidString(s)`, ...).
 */
object StringUtils {
    @JvmStatic
    fun isValidString(text: String?): Boolean = text.isValidString()

    @JvmStatic
    fun isEmptyOrNullString(text: String?): Boolean = text.isEmptyOrNullString()

    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Unlike isNotEmpty, whitespace-only text such as "  " gives false here, since isNullOrBlank
     * treats it as blank.
     */
    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun capitalize(text: String?): String? = ViewUtils.capitalize(text)

    /** A title with its first letter in upper case (callers' TextFormatter.formatTitle). */
    @JvmStatic
    fun formatTitle(text: String?): String? = ViewUtils.capitalize(text)

    @JvmStatic
    fun toIsoDayOfWeek(dayOfWeek: Int): Int = dayOfWeek.toIsoDayOfWeek()

    @JvmStatic
    fun showPopupMenu(view: View, menuResId: Int, listener: PopupMenu.OnMenuItemClickListener) =
        view.showPopupMenu(menuResId, listener)

    @JvmStatic
    fun checkInternetOrShowDialog(activity: Activity): Boolean = activity.checkInternetConnection()
}

/**
 * An alias, not a copy: StringUtils2.isValidString(s) calls the very same method.
 */
typealias StringUtils2 = StringUtils
