package a24me.veltaza.mvvm.viewmodel

import a24me.veltaza.R
import app.veltaza.managers.AnalyticsManager
import app.veltaza.managers.BadgeManager
import app.veltaza.managers.CalendarAccountSynchronizer
import app.veltaza.managers.CalendarSyncManager
import app.veltaza.managers.ContactsManager
import app.veltaza.managers.EventManager
import app.veltaza.managers.GoogleTasksManager
import app.veltaza.managers.GroupManager
import app.veltaza.managers.IapBillingManager
import app.veltaza.managers.OsCalendarManager
import app.veltaza.managers.SoundPlayer
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.UserDataManager
import app.veltaza.managers.WeatherManager
import app.veltaza.managers.WidgetUpdater
import a24me.veltaza.mvvm.model.CalendarAccount
import a24me.veltaza.mvvm.model.EventReminder
import a24me.veltaza.mvvm.model.ReminderSoundModel
import a24me.veltaza.mvvm.model.responses.ForecastResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings
import a24me.veltaza.mvvm.view.activities.CalendarActivity
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isFeatureDisabled
import a24me.veltaza.utils.isValidString
import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import a24me.veltaza.events.DegreeChangedEvent
import a24me.veltaza.events.LogoutEvent
import a24me.veltaza.events.PasswordLockEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.apache.commons.text.WordUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.HashMap

class SettingsViewModel(
    private val app: Application,
    private val spInteractor: AppPreferences,
    private val osCalendarManager: OsCalendarManager,
    private val veltazaDatabase: VeltazaDatabase,
    private val restService: RestService,
    private val userDataManager: UserDataManager,
    private val widgetManager: WidgetUpdater,
    private val contactsManager: ContactsManager,
    private val weatherManager: WeatherManager,
    private val analyticsManager: AnalyticsManager,
    private val customBus: EventBus,
    private val badgeManager: BadgeManager,
    private val mediaPlayerManager: SoundPlayer,
    private val iapBillingManager: IapBillingManager,
    private val localCalendarSyncManager: CalendarSyncManager,
    private val groupsManager: GroupManager,
    private val eventManager: EventManager,
    private val googleTasksManager: GoogleTasksManager,
    private val calendarAccountsManager: CalendarAccountSynchronizer,

    ) : AndroidViewModel(app) {
    private var completeSeriesType = 0
    private val _seriesType = MutableLiveData(spInteractor.seriesTaskComplete)
    val seriesType: LiveData<Int> = _seriesType

    private var accountsLD: MutableLiveData<List<CalendarAccount>>? = null
    private var sectionsAccounts: MutableLiveData<HashMap<String, List<CalendarAccount>>>? = null

    private var userSettingsLD: MutableLiveData<UserSettings>? = null

    private var darkThemeLD: MutableLiveData<Boolean>? = null
    private var defaultReminder: MutableLiveData<Int>? = null

    private var defaultAlldayReminderLD: MutableLiveData<Int>? = null
    private var degreeFormatLD: MutableLiveData<Int>? = null
    private var needShowTasksLD: MutableLiveData<Boolean>? = null
    private var googleTasksIntegration: MutableLiveData<Boolean>? = null
    private var selectedTrack: ReminderSoundModel? = null
    private var needGroupSomedayLD: MutableLiveData<Boolean>? = null
    private var needPasswordLockLD: MutableLiveData<Boolean>? = null
    private var defaultNoteReminderLD: MutableLiveData<Int>? = null
    private var defaultTaskReminderLD: MutableLiveData<Int>? = null
    private var notificationReminderSoundLD: MutableLiveData<Int>? = null
    private var soundEffectsEnabledLD: MutableLiveData<Boolean>? = null
    private var weeknumbersLD: MutableLiveData<Boolean>? = null
    private var appNotifTypeLD: MutableLiveData<Int>? = null
    private var defaultCalendarLD: MutableLiveData<String>? = null
    var TAG = SettingsViewModel::class.java.name

    private var _veltazaProModeLD = MutableLiveData(-1)
    private val veltazaProMode: LiveData<Int> = _veltazaProModeLD

    private fun osAccounts() = osCalendarManager.allCalendarAccounts

    @SuppressLint("CheckResult")
    private fun loadAccounts() {
        Observable.fromCallable {
            osCalendarManager.getCalendarAccounts()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    accountsLD!!.postValue(it)
                },
                {
                    Log.e(TAG, "error while load accounts = ${Log.getStackTraceString(it)}")
                }
            )
    }

    // drops the stale opposite state before announcing the new one
    private fun postPasswordLockEvents(checked: Boolean) {
        customBus.removeStickyEvent(PasswordLockEvent(!checked))
        customBus.post(PasswordLockEvent(checked))
    }

    @SuppressLint("CheckResult")
    private fun initUserSettings() {
        AppLogger.log(TAG, "initUserSettings: called ")
        veltazaDatabase.userDao().getUserSettingsById(
            if (spInteractor.isGuestMode)
                spInteractor.guestUserId!!
            else
                spInteractor.userId
        )
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLogger.log(TAG, "initUserSettings: $it")
                userSettingsLD!!.postValue(it)
            }, {
                Log.e(TAG, "initUserSettings: ${Log.getStackTraceString(it)}")
            })
    }

    fun isDarkThemeEnabled() = spInteractor.isDarkTheme

    fun setNeedGroupSomeday(needGroup: Boolean) {
        spInteractor.setNeedGroupSomeday(needGroup)
        EventBus.getDefault().post(DegreeChangedEvent())
    }

    fun isNeedGroupSomeday() = spInteractor.isGroupSomeday

    fun setNeedShowTasks(checked: Boolean) {
        spInteractor.setNeedShowTasks(checked)
        EventBus.getDefault().post(DegreeChangedEvent())
    }

    fun isGoogleTasksIntegrated() = spInteractor.getGoogleAccForTask().isValidString()

    fun setNoteShowType(position: Int) {
        spInteractor.notesShow = position
        AppLogger.log(TAG, "setNoteShowType: notes ${spInteractor.notesShow}")
    }

    fun isUserLoggedIn() = spInteractor.isGuestMode

    fun markPromptShown() {
        spInteractor.setPromptShown(true)
    }

    fun isPasswordLockEnabled() = spInteractor.isNeedPasswordLock

    fun applyNotificationSound(notificationReminderSoundRes: Int) {
        (getApplication<Application>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .deleteNotificationChannel(
                getApplication<Application>().getString(R.string.app_reminders_channel_code) + spInteractor.reminderSound
            )
        notificationReminderSoundLD?.postValue(notificationReminderSoundRes)
        spInteractor.reminderSound = notificationReminderSoundRes
        spInteractor.setReminderSoundName(
            WordUtils.capitalizeFully(
                DataConverterUtils.getRingtoneName(
                    notificationReminderSoundRes, app
                )
            )
        )
    }

    @SuppressLint("CheckResult")
    fun addForeverPro(sku: String) {
        iapBillingManager.addForeverProduct(sku)
            .subscribe({
                AppLogger.log(TAG, "forever added")
            }, {
                AppLogger.logError(it, TAG)
            })
    }

    fun isWeekNumbersEnabled() = spInteractor.isWeekNumbers

    fun setPasswordLockEnabled(checked: Boolean, withNotify: Boolean = true) {
        spInteractor.setNeedPasswordLock(checked)
        if (withNotify) {
            needPasswordLockLD?.postValue(checked)
            postPasswordLockEvents(checked)
        }
    }

    fun setScaleFactor(scaleFactor: Int) {
        spInteractor.setScaleFactor(scaleFactor)
    }

    fun getIconScale() = if (spInteractor.isDarkTheme) {
        .13f
    } else{
        .05f
    }


    fun setSelectedOption(selected: String) {
        spInteractor.setSelectedPhoneAuth(selected)
    }

    fun isCalendarAccountSelected(calendarAccount: CalendarAccount) =
        spInteractor.getCalendarAccountState(calendarAccount)

    fun setSoundEffectsEnabled(enabled: Boolean) {
        spInteractor.setSoundEffects(enabled)
        soundEffectsEnabledLD?.postValue(enabled)
    }

    @SuppressLint("CheckResult")
    fun clearTables() {
        Flowable.fromCallable {
            spInteractor.userEmail = null
            spInteractor.userPhone = null
            spInteractor.userId = null
            spInteractor.setUserToken("null")
            veltazaDatabase.taskDao().deleteAll()
            veltazaDatabase.eventDao().deleteAll()
            veltazaDatabase.calendarAccountDao().deleteAll()
            veltazaDatabase.groupDao().deleteAll()
            SynchronizationManager.clearChangeCursor(getApplication<Application>())
            SynchronizationManager.downloadUpdates(getApplication<Application>(), true)
            refreshContacts()
            EventBus.getDefault().post(LogoutEvent())
        }
            .subscribeOn(Schedulers.io())
            .subscribe {
                AppLogger.log(TAG, "logout processed")
            }
    }

    @SuppressLint("CheckResult")
    fun loadSections() {
        Single.fromCallable {
            osCalendarManager.allCalendars
        }
            .flatMap {
                val result = hashMapOf<String, List<CalendarAccount>>()
                val oldValues = calendarAccountsManager.getAccounts()
                it.forEach { ca ->
                    AppLogger.log(TAG, "ca $ca")
                    val sectionTitle = ca.accType + "*" + ca.accName
                    result[sectionTitle] =
                        osCalendarManager.getCalendarsByAccount(
                            ca.accName ?: "",
                            ca.accType
                        ).map { calendarAccount ->
                            val visibilityOnMobile =
                                oldValues?.find { it.calendarId == calendarAccount.calendarId }?.visible
                                    ?: calendarAccount.visible
                            calendarAccount.visible = visibilityOnMobile
                            calendarAccount
                        }
                }
                Single.just(result)
            }
            .flatMap {
                Single.just(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    sectionsAccounts?.postValue(result)
                },
                {
                    Log.e(TAG, "error while load accounts = ${Log.getStackTraceString(it)}")
                }
            )
    }


    fun setCanAddEventsAccounts(calendarSync: Boolean) {
        spInteractor.isSyncEnabled = calendarSync
    }

    fun setAutoSyncNotification(notificationSync: Boolean) {
        spInteractor.isNotificationEnabled = notificationSync
    }

    fun setTaskShowType(position: Int) {
        spInteractor.tasksShow = position
        AppLogger.log(TAG, "setNoteShowType: task ${spInteractor.tasksShow}")
    }

    fun getSavedIntSetting() = spInteractor.appUse

    fun setBoolPref(bool: Boolean) {
        spInteractor.setBoolPref(bool)
    }

    fun isOverrideEnabled() = spInteractor.getDebugToast()

    fun setCurrentGroup(currentGroup: String) {
        spInteractor.setVisibleGroup(currentGroup)
    }

    fun getCurrentGroupName() = spInteractor.getGoogleAccForTask()

    fun markOnboardingDone() {
        spInteractor.setDidUserTap(true)
    }

    fun observeAccounts(): LiveData<List<CalendarAccount>> {
        if (accountsLD == null) {
            accountsLD = MutableLiveData()
            loadAccounts()
        }

        return accountsLD!!
    }

    fun setNeverShowAgain(never: Boolean) {
        spInteractor.setLocNever(never)
    }

    fun isEventAlertsEnabled() = spInteractor.enabledSmartAlerts


    fun logAnalyticsEvent() {
        analyticsManager.trackRateUsPopup()
    }

    fun isRemindersEnabled() = spInteractor.isShouldTeachUser

    fun observeSections(): LiveData<HashMap<String, List<CalendarAccount>>> {
        if (sectionsAccounts == null) {
            sectionsAccounts = MutableLiveData()
            loadSections()
        }
        return sectionsAccounts!!
    }

    fun getTitleScale() =
        if (spInteractor.isDarkTheme) {
            .13f
        } else{
            .04f
        }

    fun observeAppNotifType(): LiveData<Int> {
        if (appNotifTypeLD == null) {
            appNotifTypeLD = MutableLiveData(spInteractor.appNotifType)
            applyAppNotifType(spInteractor.appNotifType)
        }

        return appNotifTypeLD!!
    }

    fun getCalendarAccountsManager() = calendarAccountsManager

    fun isAlarmsEnabled() = spInteractor.isBuyProShown

    fun observeDefaultAlldayReminder(): LiveData<Int> {
        if (defaultAlldayReminderLD == null) {
            defaultAlldayReminderLD = MutableLiveData()
            setDefaultAlldayReminder(spInteractor.defaultdd)

        }

        return defaultAlldayReminderLD!!
    }

    fun isDayViewEnabled() = spInteractor.hasTopNotch
    val isDayViewEnabled: Boolean
        @JvmName("isDayViewEnabledValue") get() = isDayViewEnabled()

    /** The device calendars changed: loads the accounts' sections again. */
    fun onCalendarUpdate() = loadSections()

    fun getBottomScale(): Float {
        return if (spInteractor.isDarkTheme) {
            .78f
        } else{
            .7f
        }
    }

    fun observeDefaultNoteReminder(): LiveData<Int> {
        if (defaultNoteReminderLD == null) {
            defaultNoteReminderLD = MutableLiveData()
            setDefaultNoteReminder(spInteractor.defNoteReminder)
        }
        return defaultNoteReminderLD!!
    }

    fun getLastSyncTime() = spInteractor.lastCalSync

    fun stopReminderSound() {
        mediaPlayerManager.stopSound()
    }

    fun observeDefaultTaskReminder(): LiveData<Int> {
        if (defaultTaskReminderLD == null) {
            defaultTaskReminderLD = MutableLiveData()
            setDefaultTaskReminder(spInteractor.defTaskReminder)
        }
        return defaultTaskReminderLD!!
    }

    fun getLastUpdatedMillis() = spInteractor.lastServerReschedule

    fun previewReminderSound(reminderSound: ReminderSoundModel) {
        selectedTrack = reminderSound
        mediaPlayerManager.playRawSound(reminderSound.resId)
    }

    fun observeGoogleTasksIntegration(): LiveData<Boolean> {
        if (googleTasksIntegration == null) {
            googleTasksIntegration = MutableLiveData(isGoogleTasksIntegrated())
        }

        return googleTasksIntegration!!
    }

    fun getCompleteSeriesType() = completeSeriesType

    fun observeNeedGroupSomeday(): LiveData<Boolean> {
        if (needGroupSomedayLD == null) {
            needGroupSomedayLD = MutableLiveData(spInteractor.isNeedGroupSomeday())
            setNeedGroupSomeday(spInteractor.isNeedGroupSomeday())
        }

        return needGroupSomedayLD!!
    }

    fun observeDefaultReminder(): LiveData<Int> {
        if (defaultReminder == null) {
            defaultReminder = MutableLiveData()
            setDefaultReminder(spInteractor.defRem)
        }
        return defaultReminder!!
    }

    fun getThemeOptions(): List<String> {
        return listOf(
            app.getString(R.string.system_appearance),
            app.getString(R.string.dark),
            app.getString(R.string.light)
        )
    }

    fun observeNeedPasswordLock(): LiveData<Boolean> {
        if (needPasswordLockLD == null) {
            needPasswordLockLD = MutableLiveData(spInteractor.isNeedPasswordLock)
            setPasswordLockEnabled(spInteractor.isNeedPasswordLock)
        }
        return needPasswordLockLD!!
    }


    fun observeDegreeFormat(): LiveData<Int> {
        if (degreeFormatLD == null) {
            degreeFormatLD = MutableLiveData(spInteractor.degreeFormat)
            setDegreeFormat(spInteractor.degreeFormat)
        }

        return degreeFormatLD!!
    }

    fun getForecastCache() = weatherManager.forecasts

    fun observeNotificationSound(): LiveData<Int> {
        if (notificationReminderSoundLD == null) {
            notificationReminderSoundLD = MutableLiveData(spInteractor.reminderSound)
            applyNotificationSound(spInteractor.reminderSound)
        }

        return notificationReminderSoundLD!!
    }

    fun getEventManager() = eventManager

    fun getDefaultAllDayReminders() =
        mutableListOf(
            EventReminder(0, 0, spInteractor.defaultdd)
        )

    fun observeNeedShowTasks(): LiveData<Boolean> {
        if (needShowTasksLD == null) {
            needShowTasksLD = MutableLiveData(spInteractor.isNeedShowTasks)
            setNeedShowTasks(spInteractor.isNeedShowTasks)
        }

        return needShowTasksLD!!
    }

    fun getSortOrder() = spInteractor.todaysMinute

    fun getDefaultEventReminders() =
        mutableListOf(
            EventReminder(0, 0, spInteractor.defRem),
        )

    fun observeSoundEffects(): LiveData<Boolean> {
        if (soundEffectsEnabledLD == null) {
            soundEffectsEnabledLD = MutableLiveData(spInteractor.enabledSmartAlerts)
            setSoundEffectsEnabled(spInteractor.enabledSmartAlerts)
        }
        return soundEffectsEnabledLD!!
    }

    fun getWeatherFormatted(format: String) = weatherManager.describeForDate(format)


    fun getDefaultNoteReminders() =
        mutableListOf(
            EventReminder(0, 0, spInteractor.defNoteReminder)
        )

    fun observeWeekNumbers(): LiveData<Boolean> {
        if (weeknumbersLD == null) {
            weeknumbersLD = MutableLiveData(spInteractor.isWeekNumbers)
        }
        return weeknumbersLD!!
    }

    fun getVeltazaProModeLive(): LiveData<Int> {
        return veltazaProMode
    }

    fun getDefaultTaskReminders() =
        mutableListOf(
            EventReminder(0, 0, spInteractor.defTaskReminder)
        )

    fun saveCalendarMode(weekVisibleDays: Int, provideCurrentMode: CalendarActivity.CALENDAR_MODE) {
        spInteractor.setVisibleDays(weekVisibleDays, provideCurrentMode)
    }

    fun getGroupsManager() = groupsManager

    fun getViewModeForMode(mode: CalendarActivity.CALENDAR_MODE): AppConstants.CalendarViewMode {
        return toViewMode(getModeCode(mode))
    }

    fun refreshContacts() {
        contactsManager.syncContacts()
    }

    fun isCompactView() = spInteractor.isGoogleTasksIntegrated


    fun getModeCode(mode: CalendarActivity.CALENDAR_MODE) = spInteractor.getWeekViewMode(mode)

    fun toggleCalendarReminders(calendarAccount: CalendarAccount?) {
        if (calendarAccount?.isShared == true) {
            val sharedCalendarId = calendarAccount.sharedCalendarId
            if (sharedCalendarId != null) {
                groupsManager.changeActiveReminder(
                    if (calendarAccount.isNotificationOn) {
                        "0"
                    } else "1",
                    sharedCalendarId
                )
                    .subscribe({
                        AppLogger.log(TAG, "updated status: $it")
                        loadSections()
                    }, {
                        AppLogger.logError(it, TAG)
                    })
            }
        } else {
            spInteractor.setCalendarAccountState(calendarAccount)
            loadSections()
        }
    }

    fun isAutoSyncEnabled() = spInteractor.isAutoSync

    fun restorePurchases() {
        iapBillingManager.loadInAppProducts()
    }

    fun getNoteShowType() = spInteractor.notesShow

    fun recordSyncTimestamp() {
        spInteractor.setNotifPermissionCloseDate(System.currentTimeMillis())
    }

    fun isShowAllDay() = spInteractor.isDidUserTap

    fun getSavedSelection(): String = spInteractor.getSelectedThemeOption() ?: app.getString(R.string.action_settings_light_theme)

    fun toggleWeekNumbers(): Boolean {
        spInteractor.isWeekNumbers = !spInteractor.isWeekNumbers
        weeknumbersLD?.postValue(spInteractor.isWeekNumbers)
        return spInteractor.isWeekNumbers
    }

    fun getOsCalendarManager() = osCalendarManager

    fun applyAppNotifType(which: Int) {
        spInteractor.setAppNotifType(which)
        appNotifTypeLD?.postValue(which)
        if (which == 0) {
            badgeManager.clearBadge()
        } else {
            badgeManager.updateBadge(userSettingsLD?.value)
        }
    }

    fun updateCalendarVisibility(calendarAccount: CalendarAccount): Observable<Long> =
        Observable.fromCallable {
            if (calendarAccount.isShared!!) {
                val sharedCalendarId = calendarAccount.sharedCalendarId
                if (sharedCalendarId != null) {
                    val newVisibility = if (calendarAccount.visible) {
                        "0"
                    } else {
                        "1"
                    }
                    calendarAccount.apply {
                        isNotificationOn = newVisibility == "1"
                        visible = newVisibility == "1"
                    }
                    groupsManager.changeAllCalendarsAppearance(
                        newVisibility,
                        sharedCalendarId
                    )
                        .flatMap(
                            SettingsViewModelUpdateCalendarVisibilityClosure1x1x1(
                                this,
                                newVisibility,
                                sharedCalendarId
                            )
                        )
                        .subscribe(
                            SettingsViewModelUpdateCalendarVisibilityClosure1x1x2(this),
                            SettingsViewModelUpdateCalendarVisibilityClosure1x1x3(this)
                        )
                }
                0L
            } else {
                veltazaDatabase.calendarDao()
                    .setVisibility(
                        if (calendarAccount.visible) {
                            1
                        } else {
                            0
                        },
                        calendarAccount.calendarId
                    ).toLong()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getCalendarAccountsDisplayMode() = spInteractor.displayMode

    fun setPromptEnabled(enabled: Boolean) {
        spInteractor.setPromptEnabled(enabled)
    }

    fun getSelectedTrack() = selectedTrack

    fun recordPromptTime() {
        spInteractor.setPromptTime(System.currentTimeMillis())
    }

    fun setCompleteSeriesType(value: Int) {
        completeSeriesType = value
        spInteractor.seriesTaskComplete = value
        _seriesType.postValue(value)
    }

    // -1 agenda, 8 week list, 30 month, anything else week
    fun toViewMode(modeCode: Int): AppConstants.CalendarViewMode = when (modeCode) {
        -1 -> AppConstants.CalendarViewMode.AGENDA
        8 -> AppConstants.CalendarViewMode.WEEK_LIST
        30 -> AppConstants.CalendarViewMode.MONTH
        else -> AppConstants.CalendarViewMode.WEEK
    }

    fun setFeatureEnabled(enabled: Boolean) {
        spInteractor.setFeatureEnabled(enabled)
    }

    fun isOptionEnabled() = spInteractor.isOptionEnabled

    fun setOptionChecked(checked: Boolean) {
        spInteractor.setOptionChecked(checked)
    }

    fun updateWidgets() {
        widgetManager.updateAllWidgets()
    }

    fun getIconSize() = if (spInteractor.isDarkTheme) {
        30.6f
    } else{
        10.2f
    }.toInt()

    fun getCalendarMode() = spInteractor.tasksShow

    fun selectDefaultCalendar(calendarAccount: CalendarAccount): Observable<Long> {
        return if (calendarAccount.isShared == true) {
            spInteractor.setDefEmail(-1)
            spInteractor.setDefaultCalendarAccount(calendarAccount.sharedCalendarId ?: "")
            Observable.just(0L)
        } else {
            calendarAccount.visible = true
            defaultCalendarLD?.postValue(calendarAccount.displayName ?: "")
            spInteractor.setDefaultCalendarAccount("")
            spInteractor.setDefEmail(calendarAccount.calendarId)
            Observable.fromCallable {
                osCalendarManager.saveCalendarAccount(calendarAccount)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun setSelectedCalendarId(calendarAccount: Long?) {
        if (calendarAccount != null) {
            spInteractor.setDefEmail(calendarAccount)
        }
    }

    fun getCalendarName() = spInteractor.userId
    fun getAccountName() = spInteractor.userPhone

    fun setDefaultReminder(minutes: Int) {
        AppLogger.log(TAG, "def rem minutes = $minutes")
        spInteractor.defRem = minutes
        defaultReminder!!.postValue(minutes)
    }

    fun observeUserSettings(): LiveData<UserSettings> {
        if (userSettingsLD == null) {
            userSettingsLD = MutableLiveData()
            initUserSettings()
        }

        return userSettingsLD!!
    }

    fun setDefaultAlldayReminder(minutes: Int) {
        spInteractor.defaultdd = minutes
        defaultAlldayReminderLD?.postValue(minutes)
    }

    fun getWeatherManager() = weatherManager

    fun setDefaultNoteReminder(minutes: Int) {
        spInteractor.defRemNote = minutes
        defaultNoteReminderLD?.postValue(minutes)
    }

    fun getDefaultView() = spInteractor.defaultView

    fun setDefaultTaskReminder(minutes: Int) {
        spInteractor.defRemTask = minutes
        defaultTaskReminderLD?.postValue(minutes)
    }

    fun setDegreeFormat(degreeFormat: Int) {
        spInteractor.degreeFormat = degreeFormat
        degreeFormatLD?.postValue(
            degreeFormat
        )
        weatherManager.resetForecasts()
        EventBus.getDefault().post(DegreeChangedEvent())
    }

    @SuppressLint("CheckResult")
    fun setFirstDayOfWeek(weekDay: Int) {
        AppLogger.log(TAG, "setFirstDayOfWeek: $weekDay")
        spInteractor.setFDay(weekDay)
        userDataManager.markUserSettingsForSync(
            when (weekDay) {
                Calendar.MONDAY -> 2
                else -> 1
            }
        )
            .subscribe({
                AppLogger.log(TAG, "setFirstDayOfWeek: settings updated and saved $it")
                updateWidgets()
                eventManager.reloadEventsFor(null, TAG)
            }, {
                Log.e(TAG, "setFirstDayOfWeek: ${Log.getStackTraceString(it)}")
            })
    }

    fun setGoogleTasksAccount(accountName: String?, accType: String?) {
        if (accountName == null) {
            googleTasksManager.scheduleDeletion()
            googleTasksManager.scheduleDeletes()
        }
        spInteractor.setGoogleAccForTask(accountName)
        spInteractor.setGoogleTypeAccForTask(accType)
        googleTasksIntegration?.postValue(accountName.isValidString())
    }

    fun hasVeltaZaAccount(): Boolean {
        val accounts = osAccounts()
        return if (isFeatureDisabled() && !accounts.isNullOrEmpty()) {
            true
        } else {
            if (!accounts.isNullOrEmpty()) {
                for (f in accounts) {
                    if (f.accName?.contains("@") == true || f.accName == "VeltaZa") {
                        return true
                    }
                }
            }
            false
        }
    }

    fun setVeltazaProMode(mode: Int) {
        spInteractor.setFlowState(mode)
        _veltazaProModeLD.postValue(mode)
    }

    // ---- the forms the calendar, settings and contacts screens use ----

    fun getViewMode(mode: CalendarActivity.CALENDAR_MODE): AppConstants.CalendarViewMode = getViewModeForMode(mode)

    /** The view mode for a number of visible days (the same codes as the stored modes). */
    fun getViewModeForDays(days: Int): AppConstants.CalendarViewMode = toViewMode(days)

    fun setVisibleDays(days: Int, mode: CalendarActivity.CALENDAR_MODE) = saveCalendarMode(days, mode)

    fun isShowWeekNumber(): Boolean = spInteractor.isWeekNumbers

    fun getCalendarAccounts(): LiveData<List<CalendarAccount>> = observeAccounts()

    fun canAddEventsToAll(): Boolean = spInteractor.isSyncEnabled

    fun getDefaultCalendarLive(): MutableLiveData<String>? {
        if (defaultCalendarLD == null) defaultCalendarLD = MutableLiveData()
        return defaultCalendarLD
    }

    fun getForecasts(): HashMap<String, ForecastResponse> = weatherManager.forecasts

    fun refreshForecast() {
        weatherManager.requestLocation(true)
    }

    fun observeSeriesType(): LiveData<Int> = seriesType

    fun logout() {
        analyticsManager.trackLogoutClick()
        clearTables()
    }

    /** The warning shown when the location permission is missing. */
    class LocationWarning {
        val visible = MutableLiveData<Boolean>()

        fun update(show: Boolean) {
            visible.postValue(show)
        }
    }

    private val locationWarning = LocationWarning()

    fun getLocationWarning(): LocationWarning = locationWarning

    fun isShowWeather(): Boolean = spInteractor.isShowWeather()

    fun setShowWeather(show: Boolean) {
        spInteractor.setShowWeather(show)
    }

    fun setShowWeekends(show: Boolean) {
        spInteractor.setShowWeekends(show)
        updateWidgets()
    }

    fun setHideCompleted(hide: Boolean) {
        spInteractor.setHideCompleted(hide)
        eventManager.reloadEventsFor(null, TAG)
    }

    fun isNotificationPermissionRequested(): Boolean = spInteractor.isNotificationPermissionRequested()

    fun setNotificationPermissionRequested() {
        spInteractor.setNotificationPermissionRequested(true)
    }

    fun setShowCalendarPermission(show: Boolean) {
        spInteractor.setShowCalendarPermission(show)
    }

    fun shouldShowCalendarDialog(): Boolean = !spInteractor.isCalendarDialogShown()

    fun setCalendarDialogShown(shown: Boolean) {
        spInteractor.setCalendarDialogShown(shown)
    }

    /** When the calendar permission snackbar was handled, -1 when never. */
    fun getCalendarSnackTime(): Long = spInteractor.getCalendarSnackTime()

    /** When the notification permission snackbar was handled, -1 when never. */
    fun getNotificationSnackTime(): Long = spInteractor.getNotificationSnackTime()

    fun markNotificationSnackHandled() {
        spInteractor.setNotificationSnackTime(System.currentTimeMillis())
    }

    fun isContactsPermissionAsked(): Boolean = spInteractor.isContactsPermissionAsked()

    fun setContactsPermissionAsked(asked: Boolean) {
        spInteractor.setContactsPermissionAsked(asked)
    }

    fun getFirstDayOfWeek(): Int = spInteractor.getFirstDayOfWeek()

    fun isDarkMode(): Boolean = isDarkThemeEnabled()

    fun getUserId(): String? = spInteractor.userId

    fun isWeekNumbersShown(): Boolean = isWeekNumbersEnabled()

    /** How the tasks page groups the tasks. */
    val taskMode: Int
        get() = spInteractor.tasksShow

    val defaultEventReminders: List<EventReminder>
        @JvmName("defaultEventRemindersValue") get() = getDefaultEventReminders()

    val defaultView: Int
        @JvmName("defaultViewValue") get() = getDefaultView()

    val sortOrder: Int
        @JvmName("sortOrderValue") get() = getSortOrder()

    val veltazaProModeLive: LiveData<Int>
        @JvmName("veltazaProModeLiveValue") get() = getVeltazaProModeLive()

    /** The number of days (or the mode code) the calendar page shows in [mode]. */
    fun getLayoutDays(mode: CalendarActivity.CALENDAR_MODE): Int = getModeCode(mode)

    /** How the tasks page is laid out (the saved task show type). */
    fun getTasksLayoutPosition(): Int = spInteractor.tasksShow

    /** How the notes page is laid out (the saved note show type). */
    fun getNotesLayoutPosition(): Int = getNoteShowType()

    fun getShowMode(): Int = getNoteShowType()

    val isGoogleTasksConnected: Boolean
        get() = isGoogleTasksIntegrated()

    /** The user's own phone number (participants are matched by it). */
    fun getMyId(): String? = spInteractor.userPhone

    fun getWeekStartDay(): Int = spInteractor.getWeekStart()

    fun setDefaultCalendarId(calendarId: Long?) = setSelectedCalendarId(calendarId)

    fun isDebugEnabled(): Boolean = spInteractor.getDebugToast()

    fun setDebugEnabled(enabled: Boolean) {
        spInteractor.setDebugToast(enabled)
    }

    /** The groups screen's calendar permission prompt: "no" hides it for good; "skip" is offered once. */
    fun isCalendarPermissionDismissed(): Boolean = !spInteractor.isShowCalendarPermission

    fun dismissCalendarPermission() {
        spInteractor.isShowCalendarPermission = false
    }

    fun canSkipCalendarPrompt(): Boolean = !spInteractor.isCalendarDialogShown

    fun setCalendarPromptSkipped(skipped: Boolean) {
        spInteractor.isCalendarDialogShown = skipped
    }

    /** The user went to rate the app: the rate prompt stops counting and showing. */
    fun markAppRated() {
        a24me.veltaza.utils.PreferenceStore.putBoolean("TWOSTAGESTOPTRACK", true, app)
    }

    /** Whether the storage permission explanation is shown again (off after "never ask again"). */
    fun setExplanationEnabled(enabled: Boolean) = setPromptEnabled(enabled)

    /** A sound picked in the reminder sound list: plays it and keeps it as the selection. */
    fun selectSound(reminderSound: ReminderSoundModel) = previewReminderSound(reminderSound)

    /** The sound picked last in the reminder sound list, if any. */
    fun selectedSound(): ReminderSoundModel? = selectedTrack

    /** Makes the sound the reminders' notification sound. */
    fun applySoundResId(soundResId: Int) = applyNotificationSound(soundResId)
}
