/*
 * Gives fragments, views and adapters one contract for reaching the main calendar screen, which
 * implements it. Only the abstract members need implementing; the default members hold no state of
 * their own and only call other members, mostly under a new name, sometimes filling in arguments
 * or adapting a callback type. Because many aliases reach the same member, the state behind it is
 * shared: five different getters read getPointedTask, and three different calls clear it through
 * clearPointedTask. Properties here have no backing field, so each read asks the implementer
 * again.
 */
package app.ui.callbacks

import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarController
import a24me.veltaza.customComponents.agendacalendarview.CalendarEventListener
import a24me.veltaza.customComponents.agendacalendarview.models.AgendaItem
import a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
import a24me.veltaza.events.SpecialCalendarItem
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.mvvm.viewmodel.EventViewModel
import a24me.veltaza.utils.AppConstants
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import org.joda.time.DateTime

/**
 * The main calendar screen (CalendarActivity) as its fragments, views and adapters see it.
 * The first block is what CalendarActivity implements (with the date calls of [ConfigProvider]); the second block holds
 * the names the callers use for the same things; the last block holds the calls other screens' parts make on it.
 */
interface MainScreenInterface : ConfigProvider {

    // Implemented by CalendarActivity
    fun goBack()
    /**
     * getDialogHost returns this same activity, so dialogs opened through either name share one
     * host.
     */
    fun getActivity(): AppCompatActivity
    fun isFeatureAllowed(s: String): Boolean
    /**
     * Reached directly, through onVisibleDateChanged unchanged, and through setFirstVisibleDay.
     */
    fun onFirstVisibleDayChanged(newFirstVisibleDay: DateTime)
    /**
     * observeGroupAccess returns this same Observable for the given group.
     */
    fun isGroupAdmin(currentGroup: String): Observable<Boolean>
    fun getStartHour(): Int
    /**
     * onScrollHandled, clearJustAddedEvent and clearPendingNote all land here, so calling any one
     * empties what all five pointed-task getters read.
     */
    fun clearPointedTask()
    fun openSomeday(title: String)
    fun getCalendarMode(): CalendarActivity.CALENDAR_MODE
    fun formatText(text: String, moveUp: Boolean, offset: Float): CharSequence
    fun loadPendingCount(): Observable<Int>
    /**
     * Also returned by getBusySlotAlpha, so changing this value changes that one too.
     */
    fun getTextScale(): Float
    fun setCanAddEvents(canAddEvents: Boolean)
    /**
     * openEvent and getPendingReminders both end here.
     */
    fun showEvent(event24Me: Event24Me, action: Int, fromView: View?, withAnimation: Boolean)
    fun collapseHeader()
    /**
     * isDarkMode reads its night-mode bits from this context's configuration on every call.
     */
    fun getContext(): Context
    fun getHourHeight(): Float
    /**
     * Both changeTaskStatus overloads end here; a null onComplete can only arrive through the
     * nullable overload.
     */
    fun changeEventStatus(event24Me: Event24Me, initialEventStartTime: Long, status: String, onComplete: OnCompleteCallback?)
    fun isTaskMode(): Boolean
    fun showSnack(text: String)
    fun isWeekNumbersShown(): Boolean
    /**
     * getSelectedTab, getCurrentTab and getDisplayMode all return this index, so they never
     * differ.
     */
    fun getCurrentPage(): Int
    fun onVeltazaEventAction(veltazaEvent: Event24Me)
    fun getEventColor(veltazaEvent: Event24Me): Int
    fun getParticipantColor(id: String): Observable<Int>
    fun dimToolbar(hover: View)
    fun showHideDimmed()
    fun addDateChangeListener(listener: DateChangeListener?)
    fun getGroupId(): String?
    fun getPointedTask(): SpecialCalendarItem?
    fun getEventTextScale(): Float
    fun getTabletDays(): Int
    fun getViewMode(): AppConstants.ViewMode
    /**
     * Backs getMode and firstDayOfWeek, which call it again on every use.
     */
    fun getWeekStartDay(): Int
    fun setScaleFactor(scaleFactor: Int)
    fun addEventAt(date: DateTime)
    fun onEventUpdated(veltazaEvent: Event24Me)
    fun getScaleValue(): Int
    fun pointTaskTo(view: View)
    fun getDayBitmap(startTime: DateTime?): Bitmap?
    fun getAgendaCalendar(): AgendaCalendarController?
    fun getParticipantsImages(event: Event24Me, max: Int): List<Bitmap>
    /**
     * scrollToMillis forwards its millis here unchanged.
     */
    fun loadEvents(millis: Long)
    fun unDimToolbar(hover: View?)
    fun addSpecialItem(instance: DateTime, label: Label?, docType: String)
    fun isDeclinedShown(): Boolean
    fun editEvent(
        event24Me: Event24Me,
        initialRule: String?,
        initialTime: Long,
        force_recurrent: EventViewModel.FORCE_RECURRENT,
        showMode: EventViewModel.SHOW_MODE
    )
    fun showBlockToast(specialEvent: Boolean)

    // The names the callers use for the members above
    /** First day of the week (java.util.Calendar constant, 2 = Monday). */
    fun getMode(): Int = getWeekStartDay()
    /**
     * Getter without a backing field, so a changed week-start setting shows on the next read.
     */
    val firstDayOfWeek: Int
        get() = getWeekStartDay()
    fun getCurrentViewMode(): AppConstants.ViewMode = getViewMode()
    val viewType: AppConstants.ViewMode
        get() = getViewMode()
    /**
     * Defaults let a caller write openEvent(event) for action 0, no source view and an animated
     * open.
     */
    fun openEvent(event: Event24Me, action: Int = 0, fromView: View? = null, withAnimation: Boolean = true) =
        showEvent(event, action, fromView, withAnimation)
    fun getPendingReminders(event: Event24Me, action: Int, fromView: View?, withAnimation: Boolean) =
        showEvent(event, action, fromView, withAnimation)
    fun openTask(title: String) = openSomeday(title)
    /**
     * Always passes SHOW_MODE.REGULAR, so this alias cannot open editEvent in any other show mode.
     */
    fun updateEvent(event: Event24Me, initialRule: String?, initialTime: Long, forceRecurrent: EventViewModel.FORCE_RECURRENT) =
        editEvent(event, initialRule, initialTime, forceRecurrent, EventViewModel.SHOW_MODE.REGULAR)
    /**
     * Converts the agenda item to its start DateTime before notifying onFirstVisibleDayChanged.
     */
    fun setFirstVisibleDay(dayItem: AgendaItem) = onFirstVisibleDayChanged(dayItem.getStartDateTime())
    fun onVisibleDateChanged(newFirstVisibleDay: DateTime) = onFirstVisibleDayChanged(newFirstVisibleDay)
    fun scrollToMillis(millis: Long) = loadEvents(millis)
    /**
     * Read from ConfigProvider's getCurrentDateMillis on each access; nothing is cached here.
     */
    val todayMillis: Long
        get() = getCurrentDateMillis()
    val specialItem: SpecialCalendarItem?
        get() = getPointedTask()
    val justAddedEvent: SpecialCalendarItem?
        get() = getPointedTask()
    fun getTaskToPoint(): SpecialCalendarItem? = getPointedTask()
    fun getPendingScrollItem(): SpecialCalendarItem? = getPointedTask()
    fun getPendingNote(): SpecialCalendarItem? = getPointedTask()
    fun onScrollHandled() = clearPointedTask()
    fun clearJustAddedEvent() = clearPointedTask()
    fun clearPendingNote() = clearPointedTask()
    fun getSelectedTab(): Int = getCurrentPage()
    fun getCurrentTab(): Int = getCurrentPage()
    fun getDisplayMode(): Int = getCurrentPage()
    /** Alpha of past items (month grid, agenda, the fading of tagged items). */
    fun getScaleFactor(): Float = getEventTextScale()
    /**
     * Returns the same getEventTextScale value as getScaleFactor and getPastEventAlpha, so all
     * three move together.
     */
    fun getScrollScale(): Float = getEventTextScale()
    fun getPastEventAlpha(): Float = getEventTextScale()
    /** Alpha of dimmed items and busy slots. */
    fun getBusySlotAlpha(): Float = getTextScale()
    fun updateCurrentView() = showHideDimmed()
    fun showAddEventToast(specialEvent: Boolean) = showBlockToast(specialEvent)
    fun showSnackbar(text: String) = showSnack(text)
    fun onEventChanged(veltazaEvent: Event24Me) = onVeltazaEventAction(veltazaEvent)
    fun observeGroupAccess(currentGroup: String): Observable<Boolean> = isGroupAdmin(currentGroup)
    fun getDialogHost(): AppCompatActivity = getActivity()
    fun getGroupPics(event: Event24Me, max: Int): List<Bitmap> = getParticipantsImages(event, max)
    fun getEventBitmaps(event: Event24Me, max: Int): List<Bitmap> = getParticipantsImages(event, max)
    fun dayBitmap(startTime: DateTime?): Bitmap? = getDayBitmap(startTime)
    fun createNewItem(addTime: DateTime, label: Label?, docType: String) = addSpecialItem(addTime, label, docType)
    fun formatMenuTitle(text: String, moveUp: Boolean, offset: Float): CharSequence = formatText(text, moveUp, offset)
    fun changeTaskStatus(event24Me: Event24Me, initialEventStartTime: Long, status: String, onComplete: OnCompleteCallback?) =
        changeEventStatus(event24Me, initialEventStartTime, status, onComplete)
    /**
     * Wraps onComplete in a ConfirmListener whose onConfirm ignores fallback and updateAll and
     * just runs the lambda; passing null selects the overload above, since this parameter is
     * non-null.
     */
    fun changeTaskStatus(event24Me: Event24Me, initialEventStartTime: Long, status: String, onComplete: () -> Unit) =
        changeEventStatus(event24Me, initialEventStartTime, status, object : ConfirmListener {
            override fun onConfirm(fallback: String?, updateAll: Boolean?) {
                onComplete()
            }
        })
    /**
     * Masking with UI_MODE_NIGHT_MASK drops the other uiMode bits, such as the UI type; NIGHT_NO
     * and NIGHT_UNDEFINED both give false.
     */
    fun isDarkMode(): Boolean =
        (getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    // Used by the fragments and adapters; CalendarActivity implements them at its end
    fun getLabelById(id: String): Observable<Label>
    fun getDefaultCalendarId(): Long
    fun onBusySlotClicked()
    fun onAddClicked()
    /**
     * Nullable, so callers must handle the screen returning no listener.
     */
    fun getCalendarEventListener(): CalendarEventListener?
}
