/*
 * A NestedScrollView that, on every ACTION_MOVE touch, asks keyboardScrollViewListener whether the
 * keyboard should be hidden. If the answer is yes, it hides the keyboard and clears focus through
 * ViewUtils. The event still goes on to normal scrolling. The lambda setter wraps a plain function
 * in the listener interface.
 */
package a24me.veltaza.customComponents.customViews

import a24me.veltaza.utils.ViewUtils
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import app.ui.callbacks.KeyboardScrollListener

class KeyboardListenScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    var keyboardScrollViewListener: KeyboardScrollListener? = null

    /** Lambda form used by callers: the lambda answers shouldHideKeyboard(). */
    fun setKeyboardScrollViewListener(shouldHide: () -> Boolean) {
        keyboardScrollViewListener = object : KeyboardScrollListener {
            // The lambda is called on every move event, so it should be cheap to run.
            override fun shouldHideKeyboard(): Boolean = shouldHide()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE) {
            // With no listener, moves scroll without touching the keyboard.
            keyboardScrollViewListener?.let {
                if (it.shouldHideKeyboard()) {
                    ViewUtils.hideKeyboardAndClearFocus(this)
                }
            }
        }
        // Always delegates, so scrolling behaves as in NestedScrollView whatever the listener
        // answers.
        return super.onTouchEvent(ev)
    }
}
