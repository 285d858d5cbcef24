/*
 * Shows seven weekday names in a header row inflated from a layout into this LinearLayout.
 * onFinishInflate looks up the root view group, and setDayNames then fills its seven text views
 * from the calendar manager and gives every child the same gravity. setDayNames must therefore run
 * only after inflation has finished.
 */
package a24me.veltaza.customComponents

import a24me.veltaza.R
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class DayNamesHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set in onFinishInflate; reading it before then throws.
     */
    lateinit var root: ViewGroup

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.day_names_layout, this, true)
    }

    fun setDayNames(calendarManager: CalendarManager, nameGravity: Int) {
        // The returned names must have at least seven entries, one per text view.
        val weekdays = calendarManager.getWeekdayNames()
        root.findViewById<TextView>(R.id.textDay0).text = weekdays[0]
        root.findViewById<TextView>(R.id.textDay1).text = weekdays[1]
        root.findViewById<TextView>(R.id.textDay2).text = weekdays[2]
        root.findViewById<TextView>(R.id.textDay3).text = weekdays[3]
        root.findViewById<TextView>(R.id.textDay4).text = weekdays[4]
        root.findViewById<TextView>(R.id.textDay5).text = weekdays[5]
        root.findViewById<TextView>(R.id.textDay6).text = weekdays[6]
        // Every child of root is cast to TextView, so the layout must hold only text views.
        for (i in 0 until root.childCount) {
            (root.getChildAt(i) as TextView).gravity = nameGravity
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        root = findViewById(R.id.dayNamesHeaderRoot)
    }
}
