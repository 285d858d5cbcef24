package a24me.veltaza.customComponents.agendacalendarview.calendar.weekslist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of weeks of the agenda calendar. While the user drags it, it remembers to show the current week again
 * ([isNeedToShowWeek]); when scrolling settles it can jump to a pending position ([tommorowPosition]).
 */
class WeekListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var isDragging = false
    var isNeedToShowWeek = false
        private set
    var tommorowPosition = NO_POSITION
    private var expanded = false

    /** A position waits to be shown once scrolling stops. */
    val isNeedToSetPosition: Boolean
        get() = tommorowPosition != NO_POSITION

    fun setIsNeedToShowWeek(needToShowWeek: Boolean) {
        isNeedToShowWeek = needToShowWeek
    }

    fun isExpanded(): Boolean = expanded

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /** Shows [position] at the top and forgets the pending position. */
    fun updatePosition(position: Int) {
        if (position != NO_POSITION) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        }
        tommorowPosition = NO_POSITION
    }
}
