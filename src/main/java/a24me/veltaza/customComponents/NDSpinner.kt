/*
 * Spinner that tracks whether its drop-down is open and tells an optional listener when it opens
 * and closes. performClick sets the flag and reports opening; the next regain of window focus
 * while the flag is set is taken as closing. Both setSelection overloads also re-notify the
 * item-selected listener when the same position is chosen again, for positions 6 and up.
 */
package a24me.veltaza.customComponents

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat

class NDSpinner(context: Context,
                attrs: AttributeSet) : androidx.appcompat.widget.AppCompatSpinner(context, attrs) {

    private val tag: String = NDSpinner::class.java.simpleName
    private var opened = false
    private var spinnerEventsListener: SpinnerEventsListener? = null

    init {
        configurePopup()
    }

    private fun configurePopup() {
        // Shifts the popup 100dp left and 24dp down from the spinner, converted to pixels for this
        // screen.
        dropDownHorizontalOffset = DisplayUtils.dpToPx(-100.0f, context).toInt()
        dropDownVerticalOffset = DisplayUtils.dpToPx(24.0f, context).toInt()
        setPopupBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.spinner_popup))
    }

    private fun handleClosed() {
        opened = false;
        spinnerEventsListener?.onSpinnerClosed()
    }

    fun isOpened(): Boolean {
        return opened
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The flag check keeps focus changes that happen while closed from reporting a closing.
        if (isOpened() && hasWindowFocus) {
            handleClosed()
        }
    }

    override fun performClick(): Boolean {
        opened = true
        spinnerEventsListener?.onSpinnerOpened()
        return super.performClick()
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        // Re-fires only when the position was already selected and is at least 6; e.g. choosing 7
        // twice notifies again, choosing 2 twice does not. A missing listener or any failure is
        // logged, not thrown.
        if (sameSelected && position >= 6) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            try {
                onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
            } catch (e: Exception) {
                AppLogger.Logger.d(e, tag)
            }
        }
    }

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected && position >= 6) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            try {
                onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
            } catch (e: Exception) {
                AppLogger.Logger.d(e, tag)
            }


        }
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: SpinnerEventsListener) {
        this.spinnerEventsListener = onSpinnerEventsListener
    }

    interface SpinnerEventsListener {
        fun onSpinnerOpened()
        fun onSpinnerClosed()
    }

}
