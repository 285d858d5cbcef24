/*
 * Gathers view helpers for the app's screens: showing, hiding and toggling the soft keyboard
 * through InputMethodManager; building spannable text with icon, color and size spans; fading
 * buttons between enabled and disabled; and drawing diagonal stripes over event rectangles. Text
 * checks cover Hebrew characters, e-mail format and emoji-only strings. Most functions are
 * independent, but drawStripes reuses the single shared strokePaint, setting its width and color
 * on every call. The delayed variants post their work to the view or the main looper, so it runs
 * 50 or 200 ms later. The short-named functions at the end forward to the longer-named helpers.
 */
package a24me.veltaza.utils

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.regex.Pattern

object ViewUtils {
    private val TAG = ViewUtils::class.java.simpleName

    /**
     * Focus is requested before showSoftInput so the keyboard attaches to this view, and flag 0
     * asks for a plain show.
     */
    private fun focusAndShowKeyboard(view: View) {
        (view).requestFocus()
        val imm = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.showSoftInput(view, 0)
    }


    /**
     * Pixel inset applied to each side of the event rectangle before drawStripes clips to it.
     */
    private var strokeOffset = 4f
    private var firstLetterPattern = Pattern.compile("([^\\p{L}]*)(\\p{L})(.*)")
    private val strokePaint = Paint()
    const val defaultGapSize = 8
    /**
     * Horizontal step between stripes, 15 × tan 60° ≈ 25.98. Each stripe spans 30 px vertically
     * per 51.96 px horizontally for each index step.
     */
    private val dashSpacing = (15f*(Math.tan(Math.toRadians(60.0)))).toFloat()
    /**
     * A null view does nothing. Otherwise the show is posted through the view's own queue after 50
     * ms.
     */
    fun showKeyboardDelayed(view: View?) {

        view?.apply {
            postDelayed({
                focusAndShowKeyboard(view)
            }, 50)
        }

    }

    /**
     * Appends blank and covers its last character with OffsetImageSpan, so with the default " "
     * the icon replaces the trailing space: "Team" becomes "Team " with the icon at index 4. The
     * drawable's bounds are set to its intrinsic size in place so the span has a size to draw.
     */
    fun buildIconText(initialText: String, proPic: Drawable, moveUp: Boolean = false, offsetVal: Float = 0.24f, blank: String = " ", center: Boolean = false): SpannableString {
        val text = SpannableString(initialText + blank)
        proPic.setBounds(0, 0, proPic.intrinsicWidth, proPic.intrinsicHeight)
        val imageSpan = OffsetImageSpan(proPic, center, moveUp, offsetVal)
        text.setSpan(imageSpan, text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }

    fun applyUnderline(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Assigns visibility only when it differs from the current state, so unchanged calls leave the
     * view untouched.
     */
    fun setVisibilityIfChanged(view: View, state: Int) {
        if (view.visibility !== state) view.visibility = state
    }

    /**
     * text must not be null, or the non-null assertion throws. Both spans run from text.length to
     * the end, covering the newline and the appended line. For example, "Lunch" plus "12:00" gives
     * gray 14-dip spans over indices 5 to 11.
     */
    fun appendLineWithColor(context: Context, text : CharSequence? , appendText : String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.append("\n").append(appendText)
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.themeLightGray)),
                text!!.length,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(14, true),
                text.length,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Only verified status "2" gets the centered verify icon with zero offset. The name is text
     * when given, else the group name, else an empty string.
     */
    fun buildGroupTitle(context : Context, group : Group, text: String?): SpannableString {
        var spannableString : SpannableString
        if (group.getVerifiedStatus() == "2") {
            val name = if(text==null) (group.getName() ?: "") else text
            val proPicD = ContextCompat.getDrawable(context, R.drawable.verifyicon)

            spannableString = buildIconText(name, proPicD!!, false, 0f , " " , true)
        }
        else{
            spannableString = SpannableString(text ?: group.getName() ?: "")
        }
        return spannableString
    }

    /**
     * Uppercases only the first character using Locale.ROOT, so "hello" gives "Hello" on any
     * device locale; null returns null and "" returns "".
     */
    fun capitalize(original: String?): String? {
        var original = original
        original ?: return null
        if (original.isEmpty()) {
            return original
        }
        val first = original.substring(0, 1).uppercase(Locale.ROOT)
        val afterFirst = original.substring(1)
        return first + afterFirst
    }

    /**
     * A null event or null userId gives false. Any event with a non-empty color list is editable.
     * Otherwise it must be writable and an attendee with status 3 or 0.
     */
    fun canEditEvent(event: Event24Me?, userId: String?): Boolean {
        event ?: return false
        userId?:return false
        return if (event.getColorList().isNotEmpty()) {
            true
        } else if (!event.isReadOnly() && (event.isAttendee() && (event.getAttendeeStatus() == 3 || event.getAttendeeStatus() == 0))) {
            true
        } else {
            false
        }
    }

    /**
     * Acts only when the view is enabled, fading alpha from 1 to 0.5 over 250 ms. The listener
     * disables the view as soon as the first animation update fires.
     */
    fun disableButtonAnimated(createButton: View) {
        if (createButton.isEnabled) {

            val alphaDark = ObjectAnimator.ofFloat(createButton, "alpha", 1f, 0.5f)
            alphaDark.addUpdateListener { animation ->
                createButton.alpha = 0.5f
                createButton.isEnabled = false
            }

            alphaDark.repeatCount = 0
            val animatorSetDark = AnimatorSet()
            animatorSetDark.duration = 250
            animatorSetDark.play(alphaDark)
            animatorSetDark.start()

        }
    }

    /**
     * Any unrecognised measure type falls back to the meters label.
     */
    fun getMeasureLabel(context: Context, measureType: String): String {
        return if (measureType == AppConstants.TypeIds.Two) {
            context.getString(R.string.yard)
        } else if (measureType == AppConstants.TypeIds.Three) {
            context.getString(R.string.miles)
        } else if (measureType == AppConstants.TypeIds.One) {
            context.getString(R.string.meters)
        } else if (measureType == AppConstants.TypeIds.Four) {
            context.getString(R.string.abbr_kmeters)
        } else context.getString(R.string.meters)
    }

    /**
     * A null event draws nothing. The canvas state is saved before clipping and restored at the
     * end, so the clip does not leak to later drawing.
     */
    fun drawStripes(canvas: Canvas, rectF: RectF, alpha: Int, event: Event24Me?) {
        event?.apply {
            val rect = RectF(rectF)
            val colorList : List<Int> = event.getColorList()
            rect.left = rect.left + strokeOffset
            rect.top = rect.top + strokeOffset
            rect.right = rect.right - strokeOffset
            rect.bottom = rect.bottom - strokeOffset
            strokePaint.strokeWidth = 15f

            canvas.save()
            canvas.clipRect(rect)

            rect.left = rect.left - dashSpacing
            rect.top = rect.top - dashSpacing
            rect.bottom = rect.bottom + dashSpacing
            rect.right = rect.right + dashSpacing
            // The longer side divided by 15 sets the stripe count without colors. A 100×40 rect
            // gives tiles 6, so indices 1 to 5 draw 5 stripes; a 3-entry color list instead draws
            // 3 stripes, one per color.
            val height = if( rectF.height() > rectF.width()) rectF.height() else rectF.width()
            val tiles =  (height / 15f).toInt()
            val totalLength = if(colorList.isNotEmpty()) colorList.size+1 else tiles
            for (index in 1 until  totalLength) {
                val offset = dashSpacing * index * 2f
                val color = event.getEventColor()
                val argb = if(colorList.isNotEmpty()) {
                    colorList.get(index - 1)
                } else{
                    ColorManager.adjustColor(color, 0.9)
                }

                val paint = strokePaint
                // Keeps the RGB of the chosen color but replaces its alpha with the caller's
                // alpha.
                paint.color = Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb))
                // Names containing Hebrew-range characters anchor the stripes at the left edge;
                // all other names anchor them at the right.
                if(containsHebrewChars(event.getName())) {
                    canvas.drawLine(rectF.left, rectF.bottom - 15f * index * 2f, rectF.left + offset, rectF.bottom, paint)
                }
                else
                    canvas.drawLine(rectF.right, rectF.bottom - 15f * index * 2f, rectF.right - offset, rectF.bottom, paint)
            }

            canvas.restore()

        }
    }

    /**
     * Mirrors disableButtonAnimated: it acts only on a disabled view, fading 0.5 to 1 over 250 ms
     * and enabling the view on the first update.
     */
    fun enableButtonAnimated(createButton: View) {
        if (!createButton.isEnabled) {

            val alphaLight = ObjectAnimator.ofFloat(createButton, "alpha", 0.5f, 1f)
            alphaLight.addUpdateListener { animation ->
                createButton.alpha = 1f
                createButton.isEnabled = true
            }
            alphaLight.repeatCount = 0
            val animatorSetLight = AnimatorSet()
            animatorSetLight.duration = 250
            animatorSetLight.play(alphaLight)
            animatorSetLight.start()
        }
    }

    /**
     * Prefixes U+200E, the left-to-right mark, so the name starts in left-to-right direction
     * within mixed-direction text.
     */
    fun prefixWithLrm(name: String): String {
        return "\u200e${name}"
    }

    /**
     * When no view has focus, currentFocus!! throws and the exception is swallowed, so the call
     * does nothing.
     */
    fun hideKeyboardSafely(activity: Activity) {
        val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        try{
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
        catch(ex : Exception){ }

    }

    /**
     * Focus is requested first so the view's window token is the one the keyboard is hidden from,
     * and focus is cleared afterwards.
     */
    fun hideKeyboardAndClearFocus(view: View?) {
        view?.apply {
            AppLogger.log(TAG, "showKeyboard: hide called")
            (view).requestFocus()
            val imm = view.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            try {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            catch (ex : Exception){
                Log.e(TAG, "showKeyboard: ex hide ${Log.getStackTraceString(ex)}" )
            }
            (view).clearFocus()
        }
    }

    /**
     * A null view does nothing. Otherwise hideKeyboard runs 50 ms later through the view's queue.
     */
    fun hideKeyboardDelayed(view: View?) {
        view?.apply {
            postDelayed({
                hideKeyboard(view)
            }, 50)
        }

    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isValidEmail(target: String): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Returns true at the first character whose code lies between 1488 and 1791 inclusive, and
     * false for null or when no character matches.
     */
    fun containsHebrewChars(string: String?): Boolean {
        if (string == null) return false
        for (c in string.toCharArray()) {
            if (c.code >= 1488 && c.code < 1792) {
                return true
            }
        }
        return false
    }

    fun hasHingeSensor(context :Context) : Boolean{
        if(context.resources.getBoolean(R.bool.hasHinge)) return true
        // The system feature result is not used; only the resource flag decides
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
        }
        return false
    }

    /**
     * Inserts the style text before every "src" found in the original text. For example, with
     * matches at 5 and 18, inserts land at 5 and 18 + 19 = 37, because 19 is the style string's
     * length.
     */
    fun addImageWidthStyle(text: String) :String{
        var last = 0
        var index = 0
        var count = 0
        var result = StringBuilder(text)
        val style = """style="width:100%" """
        do {
            // The search starts at last+1, stepping past the previous match, so each "src" is
            // found once.
            index = text.indexOf("src" , last+1)
            if(index!=-1) {
                // earlier insertions shift later positions by the style's length
                result = result.insert(index + (19*count), style)
                last = index
            }
            count++
        } while (index!=-1)

        return result.toString()
    }

    /**
     * Always waits 200 ms on the main looper; a null view is then ignored by toggleKeyboard.
     */
    fun toggleKeyboardDelayed(view: View?) {
        Handler(Looper.getMainLooper()).postDelayed({toggleKeyboard(view)}, 200)
    }

    private fun toggleKeyboard(view: View?) {
        view?.run {
            (view).requestFocus()
            val imm = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            imm.toggleSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    // ---- The helpers under the names callers use ----
    fun setVisibility(view: View, visibility: Int) = setVisibilityIfChanged(view, visibility)

    /**
     * Forwards to DisplayUtils.isTablet.
     */
    fun isTablet(context: Context): Boolean = DisplayUtils.isTablet(context)

    fun showKeyboard(view: View) = focusAndShowKeyboard(view)

    fun enableButton(button: View) = enableButtonAnimated(button)

    fun disableButton(button: View) = disableButtonAnimated(button)

    /** The hatched mask goes on events the user may not edit. */
    fun isMaskEnabled(event: Event24Me?, userId: String?): Boolean = event != null && !canEditEvent(event, userId)

    /** True when [text] holds only emoji (and the joiners and spaces between them). */
    fun isEmojiOnly(text: String?): Boolean {
        // Null, empty or whitespace-only text is not emoji-only.
        if (text.isNullOrBlank()) return false
        // Every code point must be whitespace, the joiner U+200D, the variation selector U+FE0F,
        // or of type other symbol, surrogate, non-spacing mark, enclosing mark or modifier symbol.
        // For example, "a👍" is false because 'a' is a letter.
        return text.codePoints().allMatch { cp ->
            val type = Character.getType(cp)
            Character.isWhitespace(cp) || cp == 0x200D || cp == 0xFE0F || type == Character.OTHER_SYMBOL.toInt() ||
                type == Character.SURROGATE.toInt() || type == Character.NON_SPACING_MARK.toInt() ||
                type == Character.ENCLOSING_MARK.toInt() || type == Character.MODIFIER_SYMBOL.toInt()
        }
    }
}
