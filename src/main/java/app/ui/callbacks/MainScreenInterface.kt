package app.ui.callbacks

import F4.k_2
import a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.AppConstants
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.d_2
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import org.joda.time.DateTime
import calendar.SpecialCalendarItem

interface MainScreenInterface {
    val calendarMode: CalendarActivity.CALENDAR_MODE
    fun hasPermission(): Boolean
    val columnCount: Int
    fun getEventColor(veltazaEvent: Event24Me): Int
    fun formatText(text: String, moveUp: Boolean, offset: Float): CharSequence
    val headerHeight: Float
    fun performEventAction(event: Event24Me, action: Int, fromView: View, withAnimation: Boolean)
    fun clearSelection()
    val context: Context
    val scale: Float
    fun saveEvent(eventForEdit: Event24Me, initialEventStartTime: Long, status: String, onComplete: ConfirmListener)
    fun isEditing(): Boolean
    fun showMessage(text: String)
    fun isLoading(): Boolean
    val currentPage: Int
    fun showEventDetails(veltazaEvent: Event24Me)
    fun countEventsForGroup(id: String): k_2<Int>
    fun dimToolbar(hover: View)
    fun showEmptyState()
    fun setOnRefreshListener(listener: DateChangeListener?)
    val groupId: String
    fun setSelectedDate(date: Long)
    val adapter: SpecialCalendarItem
    val toolbarHeight: Float
    val firstHour: Int
    val selectedTime: Long
    val style: AppConstants.CalendarViewMode
    val dayCount: Int
    fun setZoom(scaleFactor: Int)
    fun goToDate(newFirstVisibleDay: DateTime)
    fun deleteEvent(veltazaEvent: Event24Me)
    val rowCount: Int
    fun pointTaskTo(view: View)
    fun renderDayImage(startTime: DateTime): Bitmap
    val agendaView: CalendarEventListener
    fun getEventThumbnails(event: Event24Me, max: Int): List<Bitmap>
    fun unDimToolbar(hover: View)
    fun applyLabel(instance: DateTime, label: Label, docType: String)
    fun hideProgress()
    fun performEventSaving(
        veltazaEvent: Event24Me,
        initialRule: String,
        initialTime: Long,
        forceRecurrent: EventViewModel.FORCE_RECURRENT,
        showMode: EventViewModel.SHOW_MODE = EventViewModel.SHOW_MODE.REGULAR
    )

    fun setSpecialEventMode(specialEvent: Boolean)
    fun getActionBarView(): d_2
    fun canEditGroup(groupId: String): Boolean
    fun scrollToDay(date: DateTime)
    fun checkGroupPermission(currentGroup: String): k_2<Boolean>
    fun refreshCalendar()
    fun setTitle(title: String)
    fun loadEventCount(): k_2<Int>
    fun setAddEventsEnabled(canAddEvents: Boolean)
}
