/*
 * Keeps a map's pan and zoom gestures from being taken over by scrolling parents. Every dispatched
 * event asks the parent not to intercept, ACTION_UP lifts that request, and onTouchEvent always
 * reports the event as consumed.
 */
package a24me.veltaza.customComponents.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

class CustomMapView(context: Context, attrs: AttributeSet) : MapView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Repeated for every event, so the release on ACTION_UP lasts only until the next
        // dispatched event.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        super.onTouchEvent(ev)
        return true
    }

}
