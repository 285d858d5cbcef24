package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarView
import a24me.veltaza.customComponents.agendacalendarview.CalendarManager
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.PromoModel
import a24me.veltaza.mvvm.view.adapters.viewPagerAdapters.CalendarPagerAdapter
import a24me.veltaza.mvvm.view.fragments.CalendarItemsFragment
import a24me.veltaza.mvvm.view.fragments.MonthViewFragment
import a24me.veltaza.mvvm.view.fragments.WeekListFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.AgendaDialogFragment
import a24me.veltaza.mvvm.view.fragments.mainScreenTabs.TaskFragment
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.mvvm.viewmodel.VELTAZA_SUB_TYPE
import a24me.veltaza.receivers.NotificationStatusReceiver
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.AppPreferencesBase
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.AgendaCalendarBinding
import app.veltaza.managers.PhotoPickerManager
import io.reactivex.Observable
import org.joda.time.DateTime

/*
 * The calls CalendarActivity makes on other classes, under the names it uses, pointed at the members that do the work.
 */

// ---- CalendarPagerAdapter (page 0 is the calendar, 1 the tasks) ----

private val CalendarPagerAdapter.calendarPage: CalendarItemsFragment
    get() = getItem(0) as CalendarItemsFragment

internal fun CalendarPagerAdapter.onEventSynced(localId: Long, serverId: String?, rev: String?) =
    updateEvent(localId, serverId, rev)

internal fun CalendarPagerAdapter.refresh() = refreshAllTabs()

/** Shows [days] days (1, 3, 7, 8 = week list, -1 = agenda, 30 = month). */
internal fun CalendarPagerAdapter.setLayout(days: Int, animate: Boolean, delay: Long) =
    updateVisibleDays(days, animate, delay)

/** Print mode hides the calendar's own controls (the date header). */
internal fun CalendarPagerAdapter.hideControls() {
    calendarPage.view ?: return // print mode is re-applied (LiveData) before the pager has made the page's view
    calendarPage.binding.cardView.visibility = View.GONE
}

internal fun CalendarPagerAdapter.showControls() {
    calendarPage.view ?: return
    calendarPage.binding.cardView.visibility = View.VISIBLE
}

internal fun CalendarPagerAdapter.getSelectedDate(): DateTime = getCalendarDateTime()

internal fun CalendarPagerAdapter.getCurrentEventView(): View = getClickedEventView()

internal fun CalendarPagerAdapter.setCurrentDate(date: DateTime) = goToDate(date)

internal fun CalendarPagerAdapter.highlightEvent(event: Event24Me) {
    calendarPage.binding.agendaView.getmAgendaView()?.highlightEvent(event)
}

internal fun CalendarPagerAdapter.scrollToDate(scrollTo: DateTime, exactTime: Boolean) = scrollToTime(scrollTo, exactTime)

internal fun CalendarPagerAdapter.scrollToRect(rect: RectF) = setCalendarBounds(rect)

/** [CalendarItemsFragment.isDateInView] answers whether the view has to scroll to [date]. */
internal fun CalendarPagerAdapter.isDateNotVisible(date: DateTime): Boolean = calendarPage.isDateInView(date)

internal fun CalendarPagerAdapter.scrollToEvent(event: Event24Me) = openEvent(event)

/** The expandable month header above the calendar. */
internal fun CalendarPagerAdapter.getHeaderView(): View = calendarPage.binding.cardView

internal fun CalendarPagerAdapter.collapseHeader() {
    if (getHeaderView().visibility == View.VISIBLE) reloadCalendar()
}

internal fun CalendarPagerAdapter.showDimmedWeek() = refreshWeekView()

internal fun CalendarPagerAdapter.showDimmedAgenda() = refreshAgenda()

internal fun CalendarPagerAdapter.setMonthTitle(title: String) = setCalendarTitle(title)

internal val CalendarPagerAdapter.currentMonth: Int
    get() = getCurrentViewType()

/** Back press on the calendar page: closes the expanded month header first. */
internal fun CalendarPagerAdapter.handleBackPress(): Boolean {
    if (getHeaderView().visibility == View.VISIBLE) {
        reloadCalendar()
        return true
    }
    return false
}

internal fun CalendarPagerAdapter.scrollToTask(id: Long) = setNeedShowTaskId(id)

internal fun CalendarPagerAdapter.refreshTasks() = (getItem(1) as TaskFragment).notifySomedayFragment()

internal fun CalendarPagerAdapter.getAgendaController(): AgendaCalendarView = calendarPage.binding.agendaView

// ---- the fragments the screen shows over the pager ----

internal fun MonthViewFragment.refreshToday() = refreshTodayVisibility()

internal fun MonthViewFragment.showDimmed() = refreshWeeks()

internal fun WeekListFragment.showDimmed() = refreshScrollAlpha()

internal fun AgendaDialogFragment.getBinding(): AgendaCalendarBinding? = if (view != null) binding else null

internal val AgendaCalendarBinding.agendaCalendarView: AgendaCalendarView
    get() = agendaCalendar

internal fun AgendaCalendarView.showDimmed() = refresh()

internal fun CalendarManager.setToday(today: DateTime) = refreshToday()

// ---- PhotoPickerManager ----

internal fun PhotoPickerManager.onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
    handleActivityResult(requestCode, resultCode, data)

/** True when the back press closed the photo preview. */
internal fun PhotoPickerManager.handleBackPressed(): Boolean = clearOverlay()

internal fun PhotoPickerManager.onSaveInstanceState(outState: Bundle) = saveState(outState)

internal fun PhotoPickerManager.showPhotoOptions(currentPhoto: String?, smallPicView: View?) =
    showChooser(currentPhoto, smallPicView)

// ---- models ----

/** "2" = a private group. */
internal fun Group.getGroupType(): String? = privacyMode

internal fun Group.getPhotoUrl(): String? = photo

internal fun Group.getMemberStatus(): String? = status

internal fun Group.getOwnerId(): String? = ownerId

/** Whether [userId] was a participant and is no longer active. */
internal fun Group.hasLeft(userId: String?): Boolean = userId != null && participants?.get(userId)?.isActive == "0"

internal fun Event24Me.getType(): String? = type

internal fun Event24Me.getNotificationId(): Long = getEventId()

internal fun Event24Me.isSpecialItem(): Boolean = isSpecialType()

/** A task without a date (Someday). */
internal fun Event24Me.isUndated(): Boolean = isSomeday

internal fun Event24Me.getParticipants(): Map<String, *> = participantStatus.orEmpty()

internal fun CalendarAccount.isVisible(): Boolean = visible

/** The plan the promo offers. */
internal fun PromoModel.getProductId(): String? = mode

/** Opening an item from its notification: the notification goes away. */
internal fun NotificationStatusReceiver.Companion.createSeenIntent(context: Context, type: String?, notificationId: Long): Intent =
    createCancelIntent(context, notificationId, type == "GroupEvent" || type == "Task" || type == "Note")

// ---- UserDataViewModel (the screen's account view model) ----

internal fun UserDataViewModel.refreshUserData() = init()

internal fun UserDataViewModel.refreshProfile() = init()

/** The profile is read again when it was never loaded. */
internal fun UserDataViewModel.shouldRefreshProfile(): Boolean = getProfile().value == null

internal fun UserDataViewModel.isGuest(): Boolean = getSpInteractor().isGuestMode

internal fun UserDataViewModel.getUser(): AppPreferences = getSpInteractor()

internal fun AppPreferences.getSubscriptionType(): VELTAZA_SUB_TYPE =
    if (purchaseDurationUser == "Monthly") VELTAZA_SUB_TYPE.MONTHLY else VELTAZA_SUB_TYPE.YEARLY

internal fun UserDataViewModel.getAccountsLiveData() = getAccount()

internal fun UserDataViewModel.getProStatus(): Observable<Int> = observeProLevel()

internal fun UserDataViewModel.getProStatusLiveData(): LiveData<Int> = getProPlanLiveData()

private val UserDataViewModel.screenPrefs: SharedPreferences
    get() = getApplication<Application>().getSharedPreferences(AppPreferencesBase.PREFS_NAME, Context.MODE_PRIVATE)

internal fun UserDataViewModel.wasYearlyProShown(): Boolean = screenPrefs.getBoolean("yearlyProShown", false)

internal fun UserDataViewModel.setYearlyProShown(shown: Boolean) =
    screenPrefs.edit().putBoolean("yearlyProShown", shown).apply()

internal fun UserDataViewModel.uploadProfilePhoto(base64Pic: String) = updateProfilePicture(base64Pic)

internal fun UserDataViewModel.setLocalPhotoPath(pathToFile: String) = setPhotoPath(pathToFile)

internal fun UserDataViewModel.getPhotoUrl(): String = getUserProfilePicture() ?: ""

internal fun UserDataViewModel.formatText(text: String, moveUp: Boolean, offset: Float): CharSequence =
    withProIcon(text, moveUp, offset)

/** The color the user's color settings keep for [id]. */
internal fun UserDataViewModel.getUserColor(id: String): Observable<Int> = observeLabelColor(id)

/** The task list new items go to by default; none is set apart from the personal list. */
internal fun UserDataViewModel.getDefaultListId(): String? = null

/** No custom shadow color is set in this app. */
internal fun UserDataViewModel.hasCustomShadow(): Boolean = false

internal fun UserDataViewModel.getShadowColor(): Int = 0

/** Handles a promo dynamic link the screen was opened with. */
internal fun UserDataViewModel.handleDynamicLink(activity: CalendarActivity, intent: Intent?) =
    CalendarActivityHandleDynamicLinkClosure(intent, activity).onResult(Activity.RESULT_OK)

// ---- SettingsViewModel (the screen's display settings) ----

private val SettingsViewModel.screenPrefs: SharedPreferences
    get() = getApplication<Application>().getSharedPreferences(AppPreferencesBase.PREFS_NAME, Context.MODE_PRIVATE)

internal fun SettingsViewModel.isMenuOpened(): Boolean = screenPrefs.getBoolean("menuOpened", false)

internal fun SettingsViewModel.setMenuOpened(opened: Boolean) = screenPrefs.edit().putBoolean("menuOpened", opened).apply()

/** A profile photo was picked but not uploaded yet (guest mode keeps it locally). */
internal fun SettingsViewModel.hasPendingPhotoUpdate(): Boolean =
    AppPreferences(getApplication<Application>()).let { it.isGuestMode && it.getProfPic() != null }

internal fun SettingsViewModel.getDialogTheme(): Int =
    if (isDarkThemeEnabled()) android.R.style.Theme_DeviceDefault_Dialog_Alert
    else android.R.style.Theme_DeviceDefault_Light_Dialog_Alert

/** The hour the day and week views open at. */
internal fun SettingsViewModel.getStartHour(): Int = screenPrefs.getInt("startHour", 8)

/** Alpha of dimmed items and busy slots. */
internal fun SettingsViewModel.getTextScale(): Float = getBottomScale()

/** Alpha of past items. */
internal fun SettingsViewModel.getEventTextScale(): Float = getBottomScale()

/** Height of an hour in the week view, in pixels, grown by the zoom (scale factor) the user set. */
internal fun SettingsViewModel.getHourHeight(): Float =
    (60f + 10f * AppPreferences(getApplication<Application>()).getScaleFactor()) *
        getApplication<Application>().resources.displayMetrics.density

/** Days a tablet shows in landscape. */
internal fun SettingsViewModel.getTabletDays(): Int = 7

internal fun SettingsViewModel.getScale(): LiveData<Int> =
    MutableLiveData(AppPreferences(getApplication<Application>()).getScaleFactor())

internal fun SettingsViewModel.isDeclinedShown(): Boolean = screenPrefs.getBoolean("declinedShown", true)

internal val SettingsViewModel.userId: String?
    get() = getUserId()

/** Notes' show mode (the "current id" label type is the notes'). */
internal fun SettingsViewModel.saveCurrentIdMode(position: Int) = setNoteShowType(position)

/** Tasks' show mode (the "counter" label type is the tasks'). */
internal fun SettingsViewModel.saveCounterMode(position: Int) = setTaskShowType(position)

internal fun CalendarPagerAdapter.applyCurrentIdMode(position: Int) = scrollNotesTo(position)

internal fun CalendarPagerAdapter.applyCounterMode(position: Int) = scrollTasksTo(position)

/** Remembers the answer to the storage permission explanation ("never ask again" stores false). */
internal fun SettingsViewModel.setAggregatedConfirmationStatus(status: Boolean) =
    screenPrefs.edit().putBoolean("aggregatedConfirmationStatus", status).apply()

/** The "refresh" broadcast also reloads the groups. */
internal fun a24me.veltaza.mvvm.viewmodel.GroupsViewModel.refresh() = refreshGroups()

/** The account fields the promo flow reads (the user id). */
internal fun UserDataViewModel.getUserAccount(): AppPreferences = getSpInteractor()

/** The date strip above the calendar. */
internal fun CalendarPagerAdapter.getDateNavigator(): a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView =
    getDatesCalendar()

internal fun a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView.setFirstVisibleDay(day: DateTime) =
    setSelectedDate(day)

internal fun a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView.addDateChangeListener(
    day: a24me.veltaza.customComponents.agendacalendarview.models.DateChangeListener
) = setSelectedDay(day)

/** The view options are the display settings. */
internal fun CalendarPagerAdapter.openViewOptions() {
    val page = calendarPage
    page.startActivity(Intent(page.requireContext(), SettingsActivity::class.java))
}

internal fun Event24Me.getStartTime(): Long = startTime

/** A task without a date ([date] null) is a Someday task. */
internal fun a24me.veltaza.mvvm.viewmodel.EventViewModel.createSpecialItem(
    date: DateTime?,
    isAllDay: Boolean,
    label: a24me.veltaza.mvvm.model.veltazaModels.Label?,
    docType: String
): io.reactivex.Single<Event24Me> =
    if (date != null) createSpecialItem(date, isAllDay, label, docType)
    else createSpecialItem(DateTime(), true, label, docType).map { event ->
        event.isSomeday = true
        event
    }
